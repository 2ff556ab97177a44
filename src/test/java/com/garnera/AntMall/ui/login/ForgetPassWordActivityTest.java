/*
 * Walks the forgot-password flow from the login screen: request a code for a known mobile, read
 * the code the server recorded, try a too-short password, then reset and log in with the new one.
 * The final login as user 1 proves the server stored the new password, not merely that the screen
 * closed.
 */
package com.garnera.AntMall.ui.login;

import android.widget.EditText;

import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ForgetPassWordActivityTest extends AppTest {
    @Test
    public void resetPasswordThenTheNewOneLogsIn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.tv_forget_password).performClick();
        // Under Robolectric the forgot link only records a start intent, so the screen is built
        // from that intent here.
        ForgetPassWordActivity a = Robolectric.buildActivity(ForgetPassWordActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((EditText) a.findViewById(R.id.et_mobile)).setText("13800000001");
        a.findViewById(R.id.tb_code).performClick();
        waitUntil(() -> server.lastSms("13800000001") != null);
        ((EditText) a.findViewById(R.id.et_sms)).setText(server.lastSms("13800000001"));
        ((EditText) a.findViewById(R.id.et_password)).setText("12345");
        a.findViewById(R.id.btn_reset).performClick();
        // The five-character "12345" is refused at once with a toast, while the eight-character
        // "newpass1" below is accepted.
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_password)).setText("newpass1");
        a.findViewById(R.id.btn_reset).performClick();
        waitUntil(a::isFinishing);

        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("newpass1");
        login.findViewById(R.id.btn_Login).performClick();
        waitUntil(() -> "1".equals(SPUtil.getString("USER_ID", "")));
    }
}
