/*
 * Registers a new account end to end: request an SMS code, read it from the server, fill in the
 * password and invite code, accept the agreement, then log in. It then checks the profile tab and
 * the phone top-up screen for the new user. Invite code A00001 must link the account to user 1,
 * whose WeChat id then shows as the inviter's. The new account gets id 3 and starts with zero
 * money, team and diamond counts, so a top-up is refused.
 */
package com.garnera.AntMall.ui.login;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.ui.home.HomeActivity;
import com.garnera.AntMall.ui.telephoneCharges.TelephoneChargeActivity;
import com.garnera.AntMall.utils.SPUtil;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AppTest {
    @Test
    public void registerWithTheSmsCodeThenLogInAndSeeOwnFigures() {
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
        // With the agreement box unticked, registration is refused at once with a toast.
        assertEquals("请确认用户协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        a.findViewById(R.id.btn_register).performClick();
        waitUntil(a::isFinishing);
        // The server row for the new mobile must name user 1, the owner of invite code A00001, as
        // its inviter.
        assertEquals("1", server.find("users", "mobile", "13900000009").get("inviter_id"));

        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000009");
        ((EditText) login.findViewById(R.id.et_password)).setText("newpass1");
        login.findViewById(R.id.btn_Login).performClick();
        waitUntil(() -> "3".equals(SPUtil.getString("USER_ID", "")));

        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ((TabLayout) home.findViewById(R.id.homeTab)).getTabAt(2).select();
        // Waiting until both the name and tv_numYiZuan are non-empty means the checks below read
        // loaded values, not empty placeholders.
        waitUntil(() -> !text(home, R.id.tv_nk_name).isEmpty() && !text(home, R.id.tv_numYiZuan).isEmpty());
        assertEquals("13900000009", text(home, R.id.tv_nk_name));
        assertEquals("Member", text(home, R.id.tv_level));
        assertEquals("0.00", text(home, R.id.tv_money_can));
        assertEquals("0.00", text(home, R.id.tv_money_waitCheck));
        assertEquals("0", text(home, R.id.tv_all_team));
        assertEquals("上级微信：alice_wx", text(home, R.id.tv_wechat));
        assertEquals("0", text(home, R.id.tv_numYiZuan));
        assertEquals("0", text(home, R.id.tv_numYiWo));

        Activity charge = Robolectric.setupActivity(TelephoneChargeActivity.class);
        // The top-up screen pre-fills the logged-in mobile; waiting for it ensures the user data
        // has loaded before pay is tried.
        waitUntil(() -> text(charge, R.id.et_mobile).equals("13900000009"));
        charge.findViewById(R.id.btn_pay).performClick();
        // With tv_numYiZuan at 0, the pay click is refused at once with 蚁钻不足.
        assertEquals("蚁钻不足", ShadowToast.getTextOfLatestToast());
    }
}
