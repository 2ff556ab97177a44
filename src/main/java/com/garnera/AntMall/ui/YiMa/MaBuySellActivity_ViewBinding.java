/*
 * Assigns MaBuySellActivity's four view fields by id through Butter Knife's
 * findRequiredViewAsType, which fails with the quoted field name if a view is missing or has
 * another type; unbind nulls those fields and can run only once.
 */
package com.garnera.AntMall.ui.YiMa;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garnera.AntMall.R;

public class MaBuySellActivity_ViewBinding implements Unbinder {
  private MaBuySellActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public MaBuySellActivity_ViewBinding(MaBuySellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaBuySellActivity_ViewBinding(MaBuySellActivity target, View source) {
    this.target = target;

    target.homePager = Utils.findRequiredViewAsType(source, R.id.homePager, "field 'homePager'", ViewPager.class);
    target.homeTab = Utils.findRequiredViewAsType(source, R.id.homeTab, "field 'homeTab'", TabLayout.class);
    target.rlSellBuy = Utils.findRequiredViewAsType(source, R.id.rl_sell_buy, "field 'rlSellBuy'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    MaBuySellActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePager = null;
    target.homeTab = null;
    target.rlSellBuy = null;
    target.etSearch = null;
  }
}
