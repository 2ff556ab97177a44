/*
 * Binds HomeFragment's annotated view fields to views in its inflated layout, and clears them
 * again. The constructor first lets BaseRefreshFragment_ViewBinding bind the parent's fields, then
 * looks up each id here. A missing view or a wrong type throws. unbind nulls these fields and then
 * runs the parent unbind, and a second unbind throws IllegalStateException.
 */
package com.garnera.AntMall.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseRefreshFragment_ViewBinding;
import com.garnera.AntMall.wedgit.tablayout.SlidingTabLayout;

public class HomeFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
    /**
     * Held until unbind; null means the bindings were already cleared.
     */
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        super(target, source);

        this.target = target;

        // The description string names the field in the exception thrown when the view is missing
        // or has another type.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.ivScanner = Utils.findRequiredViewAsType(source, R.id.iv_scanner, "field 'ivScanner'", ImageView.class);
        target.rvMenu= Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
        target.tvNewsOne= Utils.findRequiredViewAsType(source, R.id.tv_newsOne, "field 'tvNewsOne'", TextView.class);
        target.tv_tips= Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tvCityName= Utils.findRequiredViewAsType(source, R.id.tv_cityName, "field 'tvCityName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind hits the null check above.
        this.target = null;

        target.banner = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.ivScanner = null;
        target.rvMenu= null;
        target.tvNewsOne= null;
        target.tv_tips= null;
        target.tvCityName= null;

        // The parent's fields are released last, after this class's fields.
        super.unbind();
    }
}
