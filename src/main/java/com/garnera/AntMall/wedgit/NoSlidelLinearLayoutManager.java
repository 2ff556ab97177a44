/*
 * A linear layout manager whose vertical scrolling can be turned off with setScrollEnabled, while
 * layout and horizontal behaviour stay those of LinearLayoutManager.
 */
package com.garnera.AntMall.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoSlidelLinearLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public NoSlidelLinearLayoutManager(Context context) {
        super(context);
    }

    public NoSlidelLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NoSlidelLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    /**
     * Vertical scrolling needs both the flag and a vertical base manager, so a horizontal list
     * returns false whatever the flag.
     */
    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontal()" for managing horizontal scroll
        return isScrollEnabled && super.canScrollVertically();
    }
}
