/*
 * A horizontally scrolling row of text tabs, one per title, tied to a ViewPager. Tapping a tab
 * moves the pager to its page, and the pager's page changes call select, which colours the current
 * page's tab and greys the rest. The row of TextViews in tabs is the state both directions share.
 */
package com.garnera.AntMall.wedgit.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.garnera.AntMall.R;

/**
 * A scrollable row of titled tabs over a ViewPager: a tap opens its page, and the current page's
 * tab is highlighted.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * The only child of the scroll view; the tabs' child positions equal their page numbers.
     */
    private final LinearLayout tabs;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        // A HorizontalScrollView holds one child, so every tab goes in this row.
        addView(tabs);
    }

    public void setViewPager(ViewPager viewPager, String[] titles) {
        // Old tabs are removed so a second call does not add titles twice; the page listener added
        // below stays, so each call adds one more listener.
        tabs.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            // The padding is in pixels, not dp, so tabs look smaller on denser screens.
            tab.setPadding(32, 16, 32, 16);
            // A copy of i for the lambda, since the loop variable itself cannot be captured.
            int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            tabs.addView(tab);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // The current page is marked at once, before any page change arrives.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.colorPrimary : R.color.text_dark));
        }
    }
}
