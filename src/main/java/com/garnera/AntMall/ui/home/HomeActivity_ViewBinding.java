/*
 * Binds HomeActivity's homePager and homeTab fields to the ViewPager and TabLayout with those ids.
 * When no source view is given, it searches the window's decor view. A missing view or a view of
 * the wrong type throws during binding. unbind nulls both fields and works only once.
 */
package com.garnera.AntMall.ui.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garnera.AntMall.R;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        target.homePager = Utils.findRequiredViewAsType(source, R.id.homePager, "field 'homePager'", ViewPager.class);
        target.homeTab = Utils.findRequiredViewAsType(source, R.id.homeTab, "field 'homeTab'", TabLayout.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means any later unbind call throws instead of clearing the fields
        // twice.
        this.target = null;

        target.homePager = null;
        target.homeTab = null;
    }
}
