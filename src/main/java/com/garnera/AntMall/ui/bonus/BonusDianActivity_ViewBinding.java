/*
 * Fills BonusDianActivity's nine annotated view fields with views found by id in a given root and
 * sets them back to null on unbind.
 */
package com.garnera.AntMall.ui.bonus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnera.AntMall.R;

public class BonusDianActivity_ViewBinding implements Unbinder {
  private BonusDianActivity target;

  public BonusDianActivity_ViewBinding(BonusDianActivity target) {
    // With no explicit root, views are looked up in the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws at bind time if its id is missing from source or its view is not of
   * the stated class, so a layout change shows up at once and not later as a null field. The
   * quoted text names the field in that error.
   */
  public BonusDianActivity_ViewBinding(BonusDianActivity target, View source) {
    this.target = target;

    target.tvTodayNest = Utils.findRequiredViewAsType(source, R.id.tv_todayNest, "field 'tvTodayNest'", TextView.class);
    target.tvAllNest = Utils.findRequiredViewAsType(source, R.id.tv_allNest, "field 'tvAllNest'", TextView.class);
    target.tvCheckOutNest = Utils.findRequiredViewAsType(source, R.id.tv_checkOutNest, "field 'tvCheckOutNest'", TextView.class);
    target.tvGetNest = Utils.findRequiredViewAsType(source, R.id.tv_getNest, "field 'tvGetNest'", TextView.class);
    target.tvBonusCheckout = Utils.findRequiredViewAsType(source, R.id.tv_bonus_checkout, "field 'tvBonusCheckout'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BonusDianActivity target = this.target;
    // Because the first call nulls target, a repeated unbind throws here instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every bound field is null, so code that still reads these views after that
    // point gets null.
    target.tvTodayNest = null;
    target.tvAllNest = null;
    target.tvCheckOutNest = null;
    target.tvGetNest = null;
    target.tvBonusCheckout = null;
    target.recyclerView = null;
    target.iv = null;
    target.errorView = null;
    target.smartRefreshLayout = null;
  }
}
