package com.garnera.AntMall.ui.login;

import android.widget.CheckBox;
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

public class RegisterActivityTest extends AppTest {
    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.btn_register).performClick();
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900000009");
        a.findViewById(R.id.tb_code).performClick();
        waitUntil(() -> server.lastSms("13900000009") != null);
        ((EditText) a.findViewById(R.id.et_Code)).setText(server.lastSms("13900000009"));
        ((EditText) a.findViewById(R.id.et_password)).setText("newpass1");
        ((EditText) a.findViewById(R.id.et_Invite_code)).setText("A00001");
        a.findViewById(R.id.btn_register).performClick();
        assertEquals("请确认用户协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        a.findViewById(R.id.btn_register).performClick();
        waitUntil(a::isFinishing);
        assertEquals("1", server.find("users", "mobile", "13900000009").get("inviter_id"));

        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000009");
        ((EditText) login.findViewById(R.id.et_password)).setText("newpass1");
        login.findViewById(R.id.btn_Login).performClick();
        waitUntil(() -> "3".equals(SPUtil.getString("USER_ID", "")));
    }
}
