/*
 * Brick market flow for user 1. The user lists a sell order for 5 bricks and finds it as Z000003
 * by search, which leaves bricks at 495 and codes at 99. Taking buy order Z000001 opens the trade
 * screen with mTag 2 and leaves bricks at 485. Pager page 0 holds buy orders and page 1 sell
 * orders. A screen built fresh and recreated must still list Z000002 among the sales.
 */
package com.garnera.AntMall.ui.YiZuan;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.ui.TradeTest;
import com.garnera.AntMall.ui.YiOrder.YiMaTradeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class ZuanBuySellActivityTest extends TradeTest {
    @Test
    public void issuesSellOrderAndMatchesBuyOrder() {
        loginAs("13800000001");
        ZuanBuySellActivity activity = open(ARouter.getInstance().build("/ui/trade/zuanBuySell"), ZuanBuySellActivity.class);
        RecyclerView buyOrders = ((ZuanBuySellFragment) ((FragmentPagerAdapter) activity.homePager.getAdapter()).getItem(0)).rvCommon;
        RecyclerView sellOrders = ((ZuanBuySellFragment) ((FragmentPagerAdapter) activity.homePager.getAdapter()).getItem(1)).rvCommon;
        waitUntil(() -> row(sellOrders, R.id.tv_sn, "Z000002") != null);

        activity.findViewById(R.id.rl_sell_buy).performClick();
        // The first dialog picks the side; tv_sell opens the sell form as a new dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sell).performClick();
        Dialog sell = ShadowDialog.getLatestDialog();
        sell.findViewById(R.id.btn_2).performClick();
        // An empty quantity is refused locally with a toast.
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        ((EditText) sell.findViewById(R.id.et_2)).setText(".");
        ((EditText) sell.findViewById(R.id.et_2)).setText("5");
        // After the quantity 5, et_4 updates to "1" asynchronously; the codes on the server later
        // read 99.
        waitUntil(() -> ((EditText) sell.findViewById(R.id.et_4)).getText().toString().equals("1"));
        sell.findViewById(R.id.btn_2).performClick();
        // The dialog closes only once the listing has gone through.
        waitUntil(() -> !sell.isShowing());
        activity.etSearch.setText("Z000003");
        // This search is triggered by the Enter key, and the one below by the editor's search
        // action, so both triggers are covered.
        activity.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil(() -> sellOrders.getChildCount() == 1 && row(sellOrders, R.id.tv_sn, "Z000003") != null);
        // Bricks read 495 after listing 5 for sale.
        assertEquals("495", amount("1", "bricks"));
        assertEquals("99", amount("1", "codes"));

        activity.etSearch.setText("");
        // Running an empty search restores the full lists, and the buy page must become visible
        // again.
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> buyOrders.getVisibility() == View.VISIBLE && row(buyOrders, R.id.tv_sn, "Z000001") != null);
        // Taking buy order Z000001 needs a tap on the row and a confirmation in the dialog.
        row(buyOrders, R.id.tv_sn, "Z000001").findViewById(R.id.tv_sell).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_2).performClick();
        YiMaTradeActivity trade = started(YiMaTradeActivity.class);
        assertEquals(2, trade.getIntent().getIntExtra("mTag", 0));
        // Taking that order moves bricks from 495 to 485, a further 10.
        assertEquals("485", amount("1", "bricks"));

        // Built without extras and recreated, so the sell page must reload after a configuration
        // change.
        ActivityController<ZuanBuySellActivity> controller = Robolectric.buildActivity(ZuanBuySellActivity.class).setup();
        controller.recreate();
        RecyclerView recreated = ((ZuanBuySellFragment) ((FragmentPagerAdapter) controller.get().homePager.getAdapter()).getItem(1)).rvCommon;
        waitUntil(() -> row(recreated, R.id.tv_sn, "Z000002") != null);
    }
}
