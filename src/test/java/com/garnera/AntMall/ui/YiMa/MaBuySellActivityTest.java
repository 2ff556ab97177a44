/*
 * Covers the code market screen. User 1 lists a sale of 15 codes, sees it appear as M000003 and
 * their codes drop to 85. They then narrow the list by search and buy code M000001, which opens
 * the trade screen and records order 4 on the server with user 1 as purchaser. A second test
 * checks that a recreated screen still fills the first page of its pager.
 */
package com.garnera.AntMall.ui.YiMa;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.adapter.MyPageAdapter;
import com.garnera.AntMall.ui.TradeTest;
import com.garnera.AntMall.ui.YiOrder.YiMaTradeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MaBuySellActivityTest extends TradeTest {
    @Test
    public void issuesCodeSaleAndBuysOne() {
        loginAs("13800000001");
        MaBuySellActivity activity = open(ARouter.getInstance().build("/ui/trade/maBuySell"), MaBuySellActivity.class);
        // The list lives in the first page of homePager, so it is looked up inside the pager.
        RecyclerView newcomers = (RecyclerView) activity.findViewById(R.id.homePager).findViewById(R.id.recyclerView);
        waitUntil(() -> row(newcomers, R.id.tv_sn, "M000001") != null);

        activity.findViewById(R.id.rl_sell_buy).performClick();
        Dialog sell = ShadowDialog.getLatestDialog();
        // The sell dialog's et_4 is prefilled with 100; after listing 15, the user's codes read
        // 85.
        assertEquals("100", ((EditText) sell.findViewById(R.id.et_4)).getText().toString());
        sell.findViewById(R.id.btn_2).performClick();
        // An empty quantity is refused locally with a toast, before any request.
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        ((EditText) sell.findViewById(R.id.et_2)).setText(".");
        ((EditText) sell.findViewById(R.id.et_2)).setText("15");
        // The lone "." set just before must not break the dialog; the quantity actually submitted
        // is 15.
        sell.findViewById(R.id.btn_2).performClick();
        // The new sale shows as M000003, after the seeded rows.
        waitUntil(() -> row(newcomers, R.id.tv_sn, "M000003") != null);
        assertEquals("85", amount("1", "codes"));
        activity.etSearch.setText("M000001");
        // The search runs through the editor's search action, not on each keystroke.
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The filter must leave exactly one row, the searched code.
        waitUntil(() -> newcomers.getChildCount() == 1 && row(newcomers, R.id.tv_sn, "M000001") != null);

        // The row's tv_sell starts the buy; started then asserts the trade screen opened.
        row(newcomers, R.id.tv_sn, "M000001").findViewById(R.id.tv_sell).performClick();
        YiMaTradeActivity trade = started(YiMaTradeActivity.class);
        assertEquals("蚁码交易", ((TextView) trade.findViewById(R.id.tv_title)).getText().toString());
        // Order 4 is the new one, stored with order_type "2" and user 1 as purchase_user_id.
        assertEquals("2", server.find("ant_orders", "order_id", "4").get("order_type"));
        assertEquals("1", server.find("ant_orders", "order_id", "4").get("purchase_user_id"));
    }

    @Test
    public void aRecreatedScreenStillListsTheSales() {
        loginAs("13800000001");
        ARouter.getInstance().build("/ui/trade/maBuySell").navigation();
        MaBuySellActivity activity = Robolectric.buildActivity(MaBuySellActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().recreate().get();
        // The fragment's own view is searched after restore, since the pager's page is rebuilt.
        Fragment newcomers = ((MyPageAdapter) ((ViewPager) activity.findViewById(R.id.homePager)).getAdapter()).getItem(0);
        waitUntil(() -> row(newcomers.getView().findViewById(R.id.recyclerView), R.id.tv_sn, "M000001") != null);
    }
}
