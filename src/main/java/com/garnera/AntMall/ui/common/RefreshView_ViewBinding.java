/*
 * Fills a RefreshView's refresh layout, list and error view fields from a root view, and clears
 * them on unbind.
 */
package com.garnera.AntMall.ui.common;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnera.AntMall.R;

public class RefreshView_ViewBinding implements Unbinder {
  private RefreshView target;

  @UiThread
  public RefreshView_ViewBinding(RefreshView target) {
    // A custom view searches its own subtree, so it serves as both target and root.
    this(target, target);
  }

  @UiThread
  public RefreshView_ViewBinding(RefreshView target, View source) {
    this.target = target;

    target.srf = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'srf'", SmartRefreshLayout.class);
    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvCommon'", RecyclerView.class);
    target.errorView = Utils.findRequiredView(source, R.id.errorView, "field 'errorView'");
  }

  @Override
  public void unbind() {
    RefreshView target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references held by the RefreshView.
    target.srf = null;
    target.rvCommon = null;
    target.errorView = null;
  }
}
