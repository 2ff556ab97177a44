/*
 * Loads the home tab against the shared server data and checks its menu rows, two-page banner,
 * headline and category tabs, then the goods list of the first category. The test adds one product
 * and points category 1 at it, so the Bags page must list exactly that product. It then recreates
 * the activity and checks that the first page's category tabs load again after the configuration
 * change.
 */
package com.garnera.AntMall.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.adapter.MyPageAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class HomeFragmentTest extends AppTest {
    /** The text of the view with that id in the list's row at that position. */
    static String rowText(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, so callers wait
        // until the row exists before reading it.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabShowsBannerMenusHeadlineAndCategoryGoods() {
        Map<String, Object> kite = new HashMap<>();
        kite.put("product_id", "90");
        kite.put("name", "Kite");
        kite.put("price", "9.00");
        kite.put("ant_brick", "1.00");
        server.table("shop_products").add(kite);
        // Wrapping in ArrayList gives a growable list; Arrays.asList alone is fixed-size and
        // throws on add or remove.
        server.find("home_categories", "cate_id", "1").put("product_ids", new ArrayList<>(Arrays.asList("90")));

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        // The banner's root view holds every home view, so the later lookups reach the menu,
        // headline and tabs through it.
        View home = activity.findViewById(R.id.banner).getRootView();
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        waitUntil(() -> menu.getAdapter().getItemCount() == 3 && menu.findViewHolderForAdapterPosition(2) != null);
        assertEquals("Sign in", rowText(menu, 0, R.id.tv_menu));
        assertEquals("Travel", rowText(menu, 2, R.id.tv_menu));
        // The banner's first child is a ViewPager whose adapter count is the number of banner
        // pages, here 2.
        assertEquals(2, ((ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals("New goods arrive every Monday", ((TextView) home.findViewById(R.id.tv_newsOne)).getText().toString());

        // The tab views sit one level inside tabLayout, one child per category, so a count of 2
        // means both categories arrived.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tabLayout)).getChildAt(0);
        waitUntil(() -> tabs.getChildCount() == 2);
        assertEquals("Bags", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Kitchen", ((TextView) tabs.getChildAt(1)).getText().toString());
        // instantiateItem at position 0 returns the fragment the pager holds there, giving direct
        // access to its recyclerView field.
        HomeGoodsFragment bags = (HomeGoodsFragment) ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter().instantiateItem(home.findViewById(R.id.viewPager), 0);
        waitUntil(() -> bags.recyclerView != null && bags.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, bags.recyclerView.getAdapter().getItemCount());
        assertEquals("Kite", rowText(bags.recyclerView, 0, R.id.tv_name));

        // recreate replaces the activity, so the old home view cannot be reused; the first page of
        // the new homePager is fetched afresh.
        Fragment again = ((MyPageAdapter) ((ViewPager) controller.recreate().get().findViewById(R.id.homePager)).getAdapter()).getItem(0);
        ViewGroup tabsAgain = (ViewGroup) ((ViewGroup) again.getView().findViewById(R.id.tabLayout)).getChildAt(0);
        waitUntil(() -> tabsAgain.getChildCount() == 2);
        assertEquals("Bags", ((TextView) tabsAgain.getChildAt(0)).getText().toString());
    }
}
