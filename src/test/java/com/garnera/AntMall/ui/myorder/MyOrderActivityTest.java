/*
 * Walks one user's orders across status tabs: three orders in all, cancel the one in tab 1, then
 * track and receive the shipped one in tab 3, and see two in tab 4. Each step checks the server
 * record or the tab's new count. Recreating the activity must load tab 4 again with the same two
 * orders.
 */
package com.garnera.AntMall.ui.myorder;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.adapter.TabFragmentPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.garnera.AntMall.ui.product.ProductDetailActivityTest.next;
import static org.junit.Assert.assertEquals;

public class MyOrderActivityTest extends AppTest {
    private MyOrderActivity orders;

    /** The list of the tab, once it shows that many orders; each tab loads when first shown. */
    private RecyclerView tab(int index, int count) {
        // Selecting the page first makes the pager create that tab's fragment, so getView is not
        // null and its load starts.
        ViewPager pager = orders.findViewById(R.id.viewPager);
        pager.setCurrentItem(index);
        RecyclerView rv = ((TabFragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.recyclerView);
        // A non-empty list also needs a laid-out child, because callers click buttons inside
        // getChildAt(0).
        waitUntil(() -> rv.getAdapter().getItemCount() == count && (count == 0 || rv.getChildCount() > 0));
        return rv;
    }

    @Test
    public void ordersByStatusCancelTrackAndReceive() {
        loginAs("13800000001");
        ActivityController<MyOrderActivity> controller = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("selectTag", 0)).setup();
        orders = controller.get();
        tab(0, 3);
        tab(1, 1).getChildAt(0).findViewById(R.id.btn_cancel).performClick();
        tab(1, 0);
        // Cancelling must set order 1's status on the server to "5".
        assertEquals("5", server.find("shop_orders", "id", "1").get("status"));
        RecyclerView shipped = tab(3, 1);
        assertEquals("待收货", ((TextView) shipped.getChildAt(0).findViewById(R.id.tv_order_status)).getText().toString());
        shipped.getChildAt(0).findViewById(R.id.btn_deliver).performClick();
        // next builds the logistics screen from the start intent the button recorded.
        LogisticsActivity logistics = next(LogisticsActivity.class);
        waitUntil(() -> "运输中".equals(text(logistics, R.id.tv_order_status)));
        assertEquals(2, ((RecyclerView) logistics.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        shipped.getChildAt(0).findViewById(R.id.btn_confirmGet).performClick();
        tab(3, 0);
        tab(4, 2);
        // The field is reassigned because tab reads orders, and the old activity is gone after
        // recreate.
        orders = controller.recreate().get();
        tab(4, 2);
    }
}
