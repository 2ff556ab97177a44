/*
 * Looks up the order screen's tab strip and pager by id and stores them on the activity, then
 * clears them again in unbind. The one-argument constructor uses the window's decor view as the
 * root, so it must run after the content view is set. A missing view or a wrong type throws at
 * bind time.
 */
package com.garnera.AntMall.ui.YiOrder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;
import com.garnera.AntMall.wedgit.tablayout.SlidingTabLayout;

public class MaOrderActivity_ViewBinding implements Unbinder {
  private MaOrderActivity target;

  public MaOrderActivity_ViewBinding(MaOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaOrderActivity_ViewBinding(MaOrderActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MaOrderActivity target = this.target;
    // Only one unbind is allowed per binding: the first call clears target, so a second call
    // throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
