/*
 * Covers the wallet: balance and account lists, a withdrawal with its fee, the withdrawal history,
 * refusal of an empty amount, and settling pending commission. User 1 starts with a balance of
 * 1000.00. Results are read from screen texts and from the user map loginAs returns, whose values
 * the tests check after the server has acted.
 */
package com.garnera.AntMall.ui.money;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.utils.PayPwdDialogUtil;
import com.garnera.AntMall.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ToMoneyActivityTest extends AppTest {
    @Test
    public void balancesAndAccountsShowAndAWithdrawalIsRecordedWithItsFee() {
        Map<String, Object> user = loginAs("13800000001");
        // The pay password is set on the server row and set_pay_pwd is flagged locally, so the
        // withdrawal reaches the password step.
        user.put("pay_password", "123456");
        SPUtil.putString("set_pay_pwd", "1");
        Activity wallet = Robolectric.setupActivity(CanToMoneyActivity.class);
        waitUntil(() -> text(wallet, R.id.tv_money).equals("1000.00"));
        assertEquals(2, ((RecyclerView) wallet.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        Activity red = Robolectric.setupActivity(WaitReturnActivity.class);
        waitUntil(() -> text(red, R.id.tv_amountNum).equals("12.00"));

        Activity to = Robolectric.setupActivity(ToMoneyActivity.class);
        waitUntil(() -> text(to, R.id.tv_amountNum).equals("1000.00"));
        RecyclerView accounts = to.findViewById(R.id.rv_method);
        waitUntil(() -> accounts.getChildCount() == 1);
        assertEquals("alice@example.com", ((TextView) accounts.getChildAt(0).findViewById(R.id.tv_describe)).getText().toString());
        ((EditText) to.findViewById(R.id.et_money)).setText("100");
        // Typing 100 makes the screen show a fee of 5.00 before anything is submitted.
        waitUntil(() -> text(to, R.id.tv_price).equals("5.00"));
        to.findViewById(R.id.btn_submit).performClick();
        // Completes the password dialog opened by submit, using the password set on the user
        // above.
        PayPwdDialogUtil.getInstance().payfinish("123456");
        waitUntil(() -> text(to, R.id.tv_amountNum).equals("900.00"));
        // 1000.00 minus the 100 withdrawn gives 900.00; the 5.00 fee is not taken from the balance
        // on top of it.
        assertEquals("900.00", user.get("balance"));

        RecyclerView history = Robolectric.setupActivity(ToMoneyHistoryActivity.class).findViewById(R.id.recyclerView);
        waitUntil(() -> history.getChildCount() == 1);
        assertEquals("100.00", ((TextView) history.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void emptyAmountIsRefused() {
        loginAs("13800000001");
        // With set_pay_pwd already stored, the refusal can only come from the empty amount field.
        SPUtil.putString("set_pay_pwd", "1");
        Robolectric.setupActivity(ToMoneyActivity.class).findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写提现金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pendingCommissionSettlesIntoTheBalance() {
        Map<String, Object> user = loginAs("13800000001");
        Activity check = Robolectric.setupActivity(WaitCheckOutActivity.class);
        waitUntil(() -> text(check, R.id.tv_balance).equals("30.50"));
        check.findViewById(R.id.tv_toMoney).performClick();
        waitUntil(() -> text(check, R.id.tv_balance).equals("0.00"));
        // Settling moves the pending 30.50 into the balance, so 1000.00 + 30.50 = 1030.50, and the
        // commissions table ends up empty.
        assertEquals("1030.50", user.get("balance"));
        assertTrue(server.table("commissions").isEmpty());
    }
}
