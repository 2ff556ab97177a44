/*
 * Exchanges bricks for nests as user 1. The screen starts at 500 bricks with a default quantity of
 * 50, and an empty quantity is refused. Exchanging 3 nests leaves 470 bricks and a new default of
 * 47. The home screen must then show the same totals, and each ledger's first entry must record
 * the exchange.
 */
package com.garnera.AntMall.ui.YiWo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.ui.TradeTest;
import com.garnera.AntMall.ui.home.HomeActivity;
import com.garnera.AntMall.ui.trade.DetailYiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class ToYiWoActivityTest extends TradeTest {
    @Test
    public void exchangesBricksForNests() {
        loginAs("13800000001");
        ToYiWoActivity activity = open(ARouter.getInstance().build("/ui/YiWo/ToYiWo"), ToYiWoActivity.class);
        TextView all = activity.findViewById(R.id.tv_all);
        EditText num = activity.findViewById(R.id.et_num);
        // The balance loads asynchronously; 50 is 500 / 10, and the 30 bricks taken for 3 nests
        // confirm 10 bricks per nest.
        waitUntil(() -> all.getText().toString().equals("500"));
        assertEquals("50", num.getText().toString());

        num.setText("");
        activity.findViewById(R.id.tv_sure).performClick();
        // This toast uses a custom view, so its text is read from the view's tv_content.
        assertEquals("请填数量", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString());

        num.setText("3");
        activity.findViewById(R.id.tv_sure).performClick();
        // Each exchange must be confirmed in a dialog before the request is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.sureButton).performClick();
        waitUntil(() -> all.getText().toString().equals("470"));
        // The server holds 7 nests, so 4 were held before the 3 just added.
        assertEquals("7", amount("1", "nest"));
        // The default is recomputed from the new balance: 470 / 10 = 47.
        assertEquals("47", num.getText().toString());

        // Home is built without a route; its brick count must come to equal the exchange screen's
        // 470.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        TextView bricks = home.findViewById(R.id.tv_numYiZuan);
        waitUntil(() -> bricks.getText().toString().equals(all.getText().toString()));
        assertEquals("7", ((TextView) home.findViewById(R.id.tv_numYiWo)).getText().toString());

        // Each ledger shows the exchange at its top: the bricks taken, the nests added.
        for (Object[] ledger : new Object[][]{{R.id.ll_yizuan, "-30"}, {R.id.ll_yiwo, "+3"}}) {
            // Each pair holds the ledger row on home and the amount expected on that ledger's
            // first entry.
            home.findViewById((int) ledger[0]).performClick();
            RecyclerView list = started(DetailYiActivity.class).findViewById(R.id.recyclerView);
            // findViewHolderForAdapterPosition returns null until position 0 is bound and laid
            // out, so the test waits for it.
            waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
            View top = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("兑换蚁窝", ((TextView) top.findViewById(R.id.tv_amountType)).getText().toString());
            assertEquals(ledger[1], ((TextView) top.findViewById(R.id.tv_amountNum)).getText().toString());
        }
    }
}
