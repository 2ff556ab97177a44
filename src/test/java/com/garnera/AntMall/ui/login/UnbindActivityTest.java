/*
 * Unbinds a logged-in phone from the settings screen: a missing code is refused, then the SMS code
 * from the server completes the unbind. Success must clear the token both in SPUtil and on the
 * server's user row, so neither side keeps a usable session.
 */
package com.garnera.AntMall.ui.login;

import android.widget.EditText;

import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.ui.setting.SettingActivity;
import com.garnera.AntMall.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class UnbindActivityTest extends AppTest {
    @Test
    public void unbindClearsTheSession() {
        // The session for user 2's mobile is set up before settings opens, because unbinding acts
        // on the current login.
        loginAs("13800000002");
        Robolectric.setupActivity(SettingActivity.class).findViewById(R.id.rl_unbind).performClick();
        UnbindActivity a = Robolectric.buildActivity(UnbindActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((EditText) a.findViewById(R.id.et_mobile)).setText("13800000002");
        a.findViewById(R.id.btn_unBind).performClick();
        // Pressing unbind before any code is typed is refused at once with a toast.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tb_code).performClick();
        waitUntil(() -> server.lastSms("13800000002") != null);
        ((EditText) a.findViewById(R.id.et_Code)).setText(server.lastSms("13800000002"));
        a.findViewById(R.id.btn_unBind).performClick();
        waitUntil(a::isFinishing);
        assertEquals("", SPUtil.getString("USER_TOKEN", ""));
        assertEquals("", server.find("users", "mobile", "13800000002").get("token"));
    }
}
