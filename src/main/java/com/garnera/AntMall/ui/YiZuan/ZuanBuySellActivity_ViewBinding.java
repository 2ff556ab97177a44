/*
 * Connects the five @BindView fields of ZuanBuySellActivity to their views by id, and clears them
 * again in unbind. Utils.findRequiredViewAsType throws when a view is absent or of the wrong
 * class, so a layout that drops or retypes one of these ids fails at bind time.
 */
package com.garnera.AntMall.ui.YiZuan;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garnera.AntMall.R;

public class ZuanBuySellActivity_ViewBinding implements Unbinder {
  private ZuanBuySellActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across the whole activity
   * layout.
   */
  public ZuanBuySellActivity_ViewBinding(ZuanBuySellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZuanBuySellActivity_ViewBinding(ZuanBuySellActivity target, View source) {
    this.target = target;

    target.homePager = Utils.findRequiredViewAsType(source, R.id.homePager, "field 'homePager'", ViewPager.class);
    target.homeTab = Utils.findRequiredViewAsType(source, R.id.homeTab, "field 'homeTab'", TabLayout.class);
    target.rlSellBuy = Utils.findRequiredViewAsType(source, R.id.rl_sell_buy, "field 'rlSellBuy'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ZuanBuySellActivity target = this.target;
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homePager = null;
    target.homeTab = null;
    target.rlSellBuy = null;
    target.etSearch = null;
    target.tvButton = null;
  }
}
