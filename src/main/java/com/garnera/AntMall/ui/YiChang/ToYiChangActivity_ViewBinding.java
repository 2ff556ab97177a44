/*
 * Finds the four views ToYiChangActivity declares with @BindView, assigns them to its fields, and
 * sets them back to null in unbind.
 */
package com.garnera.AntMall.ui.YiChang;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garnera.AntMall.R;

public class ToYiChangActivity_ViewBinding implements Unbinder {
  private ToYiChangActivity target;

  public ToYiChangActivity_ViewBinding(ToYiChangActivity target) {
    // The one-argument form searches from the window's decor view, so the ids are looked up across
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ToYiChangActivity_ViewBinding(ToYiChangActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has a different type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvNumZuan = Utils.findRequiredViewAsType(source, R.id.tv_numZuan, "field 'tvNumZuan'", TextView.class);
    target.tvNumDian = Utils.findRequiredViewAsType(source, R.id.tv_numDian, "field 'tvNumDian'", TextView.class);
  }

  @Override
  public void unbind() {
    ToYiChangActivity target = this.target;
    // A second unbind throws; target is set to null first, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvNumZuan = null;
    target.tvNumDian = null;
  }
}
