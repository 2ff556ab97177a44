/*
 * Changes the login password, sets a pay password and logs out, all from the settings screen for
 * user 1. fill opens the password screen that was just started, types the old, new and repeated
 * values, and presses confirm. Success is checked in the user map loginAs returned and in SPUtil.
 */
package com.garnera.AntMall.ui.setting;

import android.view.View;
import android.widget.EditText;

import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.ui.login.LoginActivity;
import com.garnera.AntMall.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SettingActivityTest extends AppTest {
    private static ChangePSActivity fill(Class<? extends ChangePSActivity> c, String old, String password, String again) {
        // Each settings row only records a start intent, so fill must be called right after the
        // click that started the screen it builds.
        ChangePSActivity a = Robolectric.buildActivity(c, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((EditText) a.findViewById(R.id.et_old)).setText(old);
        ((EditText) a.findViewById(R.id.et_new)).setText(password);
        ((EditText) a.findViewById(R.id.et_sure)).setText(again);
        a.findViewById(R.id.btn_sure).performClick();
        return a;
    }

    @Test
    public void changePasswordSetPayPasswordLogOut() {
        Map<String, Object> user = loginAs("13800000001");
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        setting.findViewById(R.id.rl_ChangePs).performClick();
        ChangePSActivity ps = fill(ChangePSActivity.class, "secret1", "newpass1", "newpass2");
        // Different new and repeated passwords are refused at once with a toast.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) ps.findViewById(R.id.et_sure)).setText("newpass1");
        ps.findViewById(R.id.btn_sure).performClick();
        waitUntil(ps::isFinishing);
        assertEquals("newpass1", user.get("password"));

        setting.findViewById(R.id.rl_ChangePayPS).performClick();
        // The pay-password screen shares ChangePSActivity's fields but hides the old one, so the
        // empty old value passed here is never needed.
        ChangePSActivity pay = fill(ChangePayPSActivity.class, "", "123456", "123456");
        assertEquals(View.GONE, pay.findViewById(R.id.et_old).getVisibility());
        waitUntil(pay::isFinishing);
        // Setting a pay password leaves set_pay_pwd as "1" locally and the digits on the server
        // row.
        assertEquals("1", SPUtil.getString("set_pay_pwd", ""));
        assertEquals("123456", user.get("pay_password"));

        setting.findViewById(R.id.btn_loginOut).performClick();
        // Logging out must open the login screen and clear the stored token.
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SPUtil.getString("USER_TOKEN", ""));
    }
}
