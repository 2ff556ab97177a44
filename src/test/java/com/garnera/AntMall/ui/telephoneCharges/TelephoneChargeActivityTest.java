/*
 * Drives the phone top-up flow against the server's tables. The charge screen's chosen option and
 * number produce the intent that starts the pay screen, and paying there either completes through
 * the pay-password dialog or stops at a prompt to set a password. The first test then reads the
 * user's balances and the top-up history screen. The second checks that a bad number starts
 * nothing and that an unpaid attempt leaves the balance where it was.
 */
package com.garnera.AntMall.ui.telephoneCharges;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.utils.PayPwdDialogUtil;
import com.garnera.AntMall.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class TelephoneChargeActivityTest extends AppTest {
    /**
     * Returns the intent the charge screen started for the pay screen, or null when pressing pay
     * started nothing. The option is a child position in the visible list, so the wait for more
     * than one child must come first, or getChildAt gives null.
     */
    private Intent payFor(String mobile, int option) {
        TelephoneChargeActivity charge = Robolectric.setupActivity(TelephoneChargeActivity.class);
        RecyclerView list = charge.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() > 1);
        list.getChildAt(option).performClick();
        ((EditText) charge.findViewById(R.id.et_mobile)).setText(mobile);
        charge.findViewById(R.id.btn_pay).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void topUpPaidWithThePayPasswordIsListedAndLowersTheBalance() {
        loginAs("13800000001").put("pay_password", "123456");
        SPUtil.putString("set_pay_pwd", "1");
        Activity pay = Robolectric.buildActivity(ReChargePayActivity.class, payFor("13900000000", 1)).setup().get();
        pay.findViewById(R.id.btn_pay).performClick();
        PayPwdDialogUtil.getInstance().payfinish("123456");
        // The 100元 option for 13900000000 takes bricks from 500, the untouched value the second
        // test asserts, down to 460.
        waitUntil(() -> "460".equals(server.find("users", "user_id", "1").get("bricks")));
        assertEquals("90", server.find("users", "user_id", "1").get("codes"));

        RecyclerView history = Robolectric.setupActivity(TelephoneHistoryActivity.class).findViewById(R.id.recyclerView);
        waitUntil(() -> history.getChildCount() == 1);
        assertEquals("13900000000", ((TextView) history.getChildAt(0).findViewById(R.id.tv_mobile)).getText().toString());
        assertEquals("100元", ((TextView) history.getChildAt(0).findViewById(R.id.tv_size)).getText().toString());
    }

    @Test
    public void wrongNumberStaysAndMissingPayPasswordAsksToSetOne() {
        loginAs("13800000001");
        assertNull(payFor("123", 0));
        Activity pay = Robolectric.buildActivity(ReChargePayActivity.class, payFor("13900000000", 0)).setup().get();
        pay.findViewById(R.id.btn_pay).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("请先设置支付密码", ((TextView) ask.findViewById(R.id.tv_message)).getText().toString());
        ask.dismiss();
        assertEquals("500", server.find("users", "user_id", "1").get("bricks"));
    }
}
