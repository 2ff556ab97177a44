/*
 * Checks under Robolectric that opening the category list through the router and tapping its
 * second category starts the list screen for that category. That screen must show exactly one row
 * titled "Open a shop" and carry "Selling" as its own title. Both screens are built from the
 * intents the router queued on the shadow application, so any extras the route adds reach the
 * activity.
 */
package com.garnera.AntMall.ui.Mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.AppTest;
import com.garnera.AntMall.R;
import com.garnera.AntMall.common.AliRoutePath;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SchoolCateListActivityTest extends AppTest {
    @Test
    public void aCategoryOpensItsList() {
        ARouter.getInstance().build(AliRoutePath.SchoolCateList).navigation();
        // The router only records a start on the shadow application, so the test takes that queued
        // intent and builds the activity from it with its extras.
        SchoolCateListActivity a = Robolectric.buildActivity(SchoolCateListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView cates = a.findViewById(R.id.recyclerView);
        // Categories load asynchronously, so clicking before both rows are laid out would hit a
        // missing child.
        waitUntil(() -> cates.getChildCount() == 2);
        // Index 1 is the second category row; its click queues the next start, which the following
        // line consumes.
        cates.getChildAt(1).performClick();
        SchoolListActivity list = Robolectric.buildActivity(SchoolListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView items = list.findViewById(R.id.recyclerView);
        waitUntil(() -> items.getChildCount() == 1);
        assertEquals("Open a shop", ((TextView) items.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Selling", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
    }
}
