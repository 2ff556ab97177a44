/*
 * Binds and releases DetailYiActivity's view fields by id. The one-argument constructor uses the
 * window's decor view as the search root. The two-argument one looks up each field, and unbind
 * drops them again, which can happen only once.
 */
package com.garnera.AntMall.ui.trade;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnera.AntMall.R;
import com.garnera.AntMall.wedgit.ImageTextView;

public class DetailYiActivity_ViewBinding implements Unbinder {
  private DetailYiActivity target;

  @UiThread
  public DetailYiActivity_ViewBinding(DetailYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailYiActivity_ViewBinding(DetailYiActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view has a different type.
    target.itvFilter = Utils.findRequiredViewAsType(source, R.id.itv_filter, "field 'itvFilter'", ImageTextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_Filter, "field 'rlFilter'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // errorView is declared as a plain View, so this lookup does no type check.
    target.errorView = Utils.findRequiredView(source, R.id.errorView, "field 'errorView'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvMingxi = Utils.findRequiredViewAsType(source, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailYiActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object itself lives on.
    target.itvFilter = null;
    target.rlFilter = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.errorView = null;
    target.tvType = null;
    target.tvNumber = null;
    target.tvMingxi = null;
  }
}
