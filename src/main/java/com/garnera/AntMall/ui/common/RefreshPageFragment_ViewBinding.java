/*
 * Looks up the fragment's refresh layout, list and error view in a given root view and stores them
 * in its fields; unbind clears them again.
 */
package com.garnera.AntMall.ui.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnera.AntMall.R;

public class RefreshPageFragment_ViewBinding implements Unbinder {
  private RefreshPageFragment target;

  public RefreshPageFragment_ViewBinding(RefreshPageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or, for typed lookups, the view has another type;
    // the quoted text names the field in that message.
    target.srf = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'srf'", SmartRefreshLayout.class);
    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvCommon'", RecyclerView.class);
    target.errorView = Utils.findRequiredView(source, R.id.errorView, "field 'errorView'");
  }

  @Override
  public void unbind() {
    RefreshPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srf = null;
    target.rvCommon = null;
    target.errorView = null;
  }
}
