/*
 * Connects the fragment's refresh layout, list and error view fields to views found under a given
 * root view, and clears them again on unbind. The constructor must run before the fields are used.
 * After unbind the binding holds no target.
 */
package com.garnera.AntMall.ui.YiZuan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnera.AntMall.R;

public class ZuanBuySellFragment_ViewBinding implements Unbinder {
  private ZuanBuySellFragment target;

  public ZuanBuySellFragment_ViewBinding(ZuanBuySellFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type. The quoted
    // text names the field in that message.
    target.srf = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'srf'", SmartRefreshLayout.class);
    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvCommon'", RecyclerView.class);
    target.errorView = Utils.findRequiredView(source, R.id.errorView, "field 'errorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuanBuySellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srf = null;
    target.rvCommon = null;
    target.errorView = null;
  }
}
