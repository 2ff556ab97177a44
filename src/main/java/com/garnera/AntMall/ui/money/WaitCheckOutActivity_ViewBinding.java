/*
 * Binds the views of WaitCheckOutActivity's layout to its fields and later releases them. The
 * constructor looks up each view by resource id inside a source view, casts it to the field's type
 * and stores it on the target. unbind then clears every one of those fields so the activity no
 * longer holds them. A binding instance may be unbound only once.
 */
package com.garnera.AntMall.ui.money;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnera.AntMall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WaitCheckOutActivity_ViewBinding implements Unbinder {
  private WaitCheckOutActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's view hierarchy.
   */
  public WaitCheckOutActivity_ViewBinding(WaitCheckOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitCheckOutActivity_ViewBinding(WaitCheckOutActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so a layout change that drops or retypes one of these views breaks
    // construction.
    target.clvPhoto = Utils.findRequiredViewAsType(source, R.id.clv_photo, "field 'clvPhoto'", CircleImageView.class);
    target.tvNkName = Utils.findRequiredViewAsType(source, R.id.tv_nk_name, "field 'tvNkName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_allAmount, "field 'tvAllAmount'", TextView.class);
    target.tvToMoney = Utils.findRequiredViewAsType(source, R.id.tv_toMoney, "field 'tvToMoney'", TextView.class);
    target.tvTodayAmount = Utils.findRequiredViewAsType(source, R.id.tv_todayAmount, "field 'tvTodayAmount'", TextView.class);
    target.tvMonthAmount = Utils.findRequiredViewAsType(source, R.id.tv_monthAmount, "field 'tvMonthAmount'", TextView.class);
    target.tvLastAmount = Utils.findRequiredViewAsType(source, R.id.tv_lastAmount, "field 'tvLastAmount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WaitCheckOutActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clvPhoto = null;
    target.tvNkName = null;
    target.tvLevel = null;
    target.tvBalance = null;
    target.tvAllAmount = null;
    target.tvToMoney = null;
    target.tvTodayAmount = null;
    target.tvMonthAmount = null;
    target.tvLastAmount = null;
    target.recyclerView = null;
    target.iv = null;
    target.errorView = null;
    target.smartRefreshLayout = null;
  }
}
