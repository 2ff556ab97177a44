/*
 * User 1 opens the exchange screen, joins the "中级蚁场" field level once and is refused a second
 * join. The test then reopens the screen and finds that level on the in-progress tab with nothing
 * produced yet. The balance drops from 500 to 400, both on screen and on the server. Last, a
 * screen built fresh and recreated must still load its list and show the lowered balance.
 */
package com.garnera.AntMall.ui.YiChang;

import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.ui.TradeTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class ToYiChangActivityTest extends TradeTest {
    @Test
    public void joinsExchangeAndSeesItInProgress() {
        loginAs("13800000001");
        ToYiChangActivity activity = open(ARouter.getInstance().build("/ui/YiChang/To"), ToYiChangActivity.class);
        // The list is read straight from the first pager fragment's field, so the wait below
        // covers its asynchronous load.
        RecyclerView fields = ((YiChangListFragment) ((FragmentPagerAdapter) activity.viewPager.getAdapter()).getItem(0)).rvCommon;
        waitUntil(() -> row(fields, R.id.tv_level, "中级蚁场") != null);
        // The starting balance is 500, the baseline for the drop checked later.
        assertEquals("500", activity.tvNumZuan.getText().toString());

        row(fields, R.id.tv_level, "中级蚁场").findViewById(R.id.tv_sure).performClick();
        // Each join must be confirmed in a dialog; the outcome shows only as a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.sureButton).performClick();
        waitUntil(() -> "success".equals(ShadowToast.getTextOfLatestToast()));
        row(fields, R.id.tv_level, "中级蚁场").findViewById(R.id.tv_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sureButton).performClick();
        // The second attempt on the same level is refused with this message, so only one join goes
        // through.
        waitUntil(() -> "兑换次数已用完".equals(ShadowToast.getTextOfLatestToast()));

        // Reopening reloads both tabs from the server, so the in-progress tab reflects the
        // completed join.
        activity = open(ARouter.getInstance().build("/ui/YiChang/To"), ToYiChangActivity.class);
        activity.viewPager.setCurrentItem(1);
        RecyclerView doing = ((YiChangDoneFragment) ((FragmentPagerAdapter) activity.viewPager.getAdapter()).getItem(1)).rvCommon;
        waitUntil(() -> row(doing, R.id.tv_level, "中级蚁场") != null);
        assertEquals("已产：0钻", ((TextView) row(doing, R.id.tv_level, "中级蚁场").findViewById(R.id.tv_21)).getText().toString());
        // 500 before and 400 after, with one successful join, means that join cost 100 and the
        // refused one took nothing.
        assertEquals("400", activity.tvNumZuan.getText().toString());
        // The server's stored value must match the screen, so the drop is not only on screen.
        assertEquals("400", amount("1", "spot"));

        // Built without a route intent, so the screen must load with no extras at all.
        ActivityController<ToYiChangActivity> controller = Robolectric.buildActivity(ToYiChangActivity.class).setup();
        // Recreating checks that the pager's fragments are rebuilt and reload their list after a
        // configuration change.
        controller.recreate();
        RecyclerView recreated = ((YiChangListFragment) ((FragmentPagerAdapter) controller.get().viewPager.getAdapter()).getItem(0)).rvCommon;
        waitUntil(() -> row(recreated, R.id.tv_level, "中级蚁场") != null);
        assertEquals("400", controller.get().tvNumZuan.getText().toString());
    }
}
