/*
 * User 1 draws today's bonus of 3.00, which raises the total from 12.00 to 15.00, and a second
 * draw that day is refused. Checkout shows the 3.00 pending, moves it into the balance (1000 + 3 =
 * 1003.00) and drops the pending amount to 0.00. Checking out again reports that nothing is
 * pending.
 */
package com.garnera.AntMall.ui.bonus;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.ui.TradeTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class BonusDianActivityTest extends TradeTest {
    @Test
    public void drawsTodaysBonusOnceAndSettlesIt() {
        loginAs("13800000001");
        BonusDianActivity activity = open(ARouter.getInstance().build("/ui/bonus/dian"), BonusDianActivity.class);
        waitUntil(() -> activity.tvAllNest.getText().toString().equals("12.00"));
        activity.tvGetNest.performClick();
        waitUntil(() -> activity.tvTodayNest.getText().toString().equals("3.00"));
        assertEquals("15.00", activity.tvAllNest.getText().toString());
        activity.tvGetNest.performClick();
        // Read with no wait, so the refusal must be shown before any request completes.
        assertEquals("分红1天内只能结算一次", ShadowToast.getTextOfLatestToast());

        activity.tvBonusCheckout.performClick();
        BonusCheckoutActivity checkout = started(BonusCheckoutActivity.class);
        waitUntil(() -> checkout.tvAmountNum.getText().toString().equals("3.00"));
        checkout.tvCheckOut.performClick();
        waitUntil(() -> checkout.tvAmountNum.getText().toString().equals("0.00"));
        assertEquals("1003.00", server.find("users", "user_id", "1").get("balance"));
        // After settling, the checkout list holds two records.
        assertEquals(2, checkout.recyclerView.getAdapter().getItemCount());
        checkout.tvCheckOut.performClick();
        waitUntil(() -> "暂无待结算分红".equals(ShadowToast.getTextOfLatestToast()));
    }
}
