/*
 * A grid layout manager whose vertical scrolling can be switched off at runtime through
 * setScrollEnabled, while layout and horizontal scrolling stay as GridLayoutManager does them.
 */
package com.garnera.AntMall.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class NoSlideGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled = true;

    public NoSlideGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public NoSlideGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public NoSlideGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    /**
     * RecyclerView asks this before any vertical drag, fling or scroll. The result is true only
     * when the flag is set and the base manager is vertical.
     */
    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontal()" for managing horizontal scroll
        return isScrollEnabled && super.canScrollVertically();
    }
}
