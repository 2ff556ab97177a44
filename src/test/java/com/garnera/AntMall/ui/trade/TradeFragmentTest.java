/*
 * Checks the trade tab of the home screen for the seeded user: its counts, the intents its count
 * rows start, and the ledger screen they lead to, whose list comes from the server. The second
 * test closes a home screen while its request is held back, then checks that the late reply leaves
 * the closed screen's views empty.
 */
package com.garnera.AntMall.ui.trade;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TradeFragmentTest extends AppTest {
    @Test
    public void tradeTabShowsCountsAndTheLedgerListsRecords() {
        loginAs("13800000001");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        waitUntil(() -> !text(home, R.id.tv_numYiZuan).isEmpty());
        assertEquals("4", text(home, R.id.tv_numYiWo));
        assertEquals("500", text(home, R.id.tv_numYiZuan));
        assertEquals("100", text(home, R.id.tv_numYiMa));
        assertEquals("300", text(home, R.id.tv_numYiDian));
        assertEquals("剩余窝量   3200", text(home, R.id.tv_nest_shengyu));

        // Each pair is a row to tap and the count view it shows. The intent that row starts must
        // carry that same text as its number extra.
        for (int[] count : new int[][]{{R.id.ll_yima, R.id.tv_numYiMa}, {R.id.ll_yidian, R.id.tv_numYiDian}}) {
            home.findViewById(count[0]).performClick();
            assertEquals(text(home, count[1]), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("number"));
        }
        home.findViewById(R.id.ll_yizuan).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DetailYiActivity ledger = Robolectric.buildActivity(DetailYiActivity.class, intent).setup().get();
        assertEquals("蚁钻明细", text(ledger, R.id.tv_mingxi));
        RecyclerView list = ledger.findViewById(R.id.recyclerView);
        // The second row's holder must exist too, because an item count of 2 alone does not mean
        // both rows are bound yet.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Sold bricks", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_amountType)).getText().toString());
        assertEquals("+100.00", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_amountNum)).getText().toString());
        assertEquals("500", text(ledger, R.id.tv_number));
    }

    @Test
    public void aReplyAfterTheTabIsClosedFillsNothing() {
        loginAs("13800000001");
        TextView closed;
        // The stand-in server answers nothing while its lock is held, so the tab's request is still
        // pending when the screen is closed.
        synchronized (server) {
            ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
            closed = controller.get().findViewById(R.id.tv_numYiZuan);
            controller.pause().stop().destroy();
        }
        // A fresh home screen filling its count shows the server is answering again, so by then
        // the closed screen's reply has had its chance to arrive.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        waitUntil(() -> !text(home, R.id.tv_numYiZuan).isEmpty());
        assertEquals("", closed.getText().toString());
    }
}
