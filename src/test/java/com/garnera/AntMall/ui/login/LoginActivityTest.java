/*
 * Exercises login by password and by SMS code, a wrong password, saved instance state and the
 * unbind prompt. Success is judged from the values SPUtil stores, so each test waits for the
 * stored value rather than for a screen change.
 */
package com.garnera.AntMall.ui.login;

import android.os.Bundle;
import android.widget.EditText;

import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTest {
    /**
     * Launches a fresh login screen and fills both fields, leaving the click to the caller so each
     * test picks its own button.
     */
    private LoginActivity open(String phone, String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        return activity;
    }

    @Test
    public void passwordLoginStoresTheSession() {
        open("13800000001", "secret1").findViewById(R.id.btn_Login).performClick();
        waitUntil(() -> !SPUtil.getString("USER_TOKEN", "").isEmpty());
        // The stored token is compared with the one the server holds for user 1, so a token made
        // up on the client would fail.
        assertEquals(server.find("users", "user_id", "1").get("token"), SPUtil.getString("USER_TOKEN", ""));
        assertEquals("1", SPUtil.getString("USER_ID", ""));
        assertEquals("Alice", SPUtil.getString("USER_NAME", ""));
        // A successful login also sets isReLoad2 to "reload", which this test treats as part of
        // the session.
        assertEquals("reload", SPUtil.getString("isReLoad2", ""));
    }

    @Test
    public void smsCodeLoginStoresTheSession() {
        LoginActivity activity = open("13800000002", "");
        // Code login reuses et_password for the SMS code, which is why the code is typed into that
        // field below.
        activity.findViewById(R.id.tv_codeLogin).performClick();
        activity.findViewById(R.id.tb_code).performClick();
        // The test treats a disabled tb_code as the sign the code was sent, and only then reads
        // the server's SMS for this mobile.
        waitUntil(() -> !activity.findViewById(R.id.tb_code).isEnabled());
        ((EditText) activity.findViewById(R.id.et_password)).setText(server.lastSms("13800000002"));
        activity.findViewById(R.id.btn_Login).performClick();
        waitUntil(() -> "2".equals(SPUtil.getString("USER_ID", "")));
        assertEquals("2", SPUtil.getString("is_perfect", ""));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStoresNothing() {
        open("13800000001", "wrong").findViewById(R.id.btn_Login).performClick();
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        waitUntil(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", SPUtil.getString("USER_TOKEN", ""));
    }

    @Test
    public void leavingTheScreenSavesItsState() {
        Bundle state = new Bundle();
        // Passing through pause and stop before saving mirrors leaving the screen; the bundle must
        // then carry the framework's view hierarchy key.
        Robolectric.buildActivity(LoginActivity.class).setup().pause().stop().saveInstanceState(state);
        assertTrue(state.containsKey("android:viewHierarchyState"));
    }

    @Test
    public void theUnbindPromptIsNotShownOverAClosingScreen() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.finish();
        // With the activity already finishing, a click on tv_unbind must not open any dialog.
        activity.findViewById(R.id.tv_unbind).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
