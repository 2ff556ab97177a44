/*
 * Finds the refresh layout, RecyclerView and error view in YiChangDoneFragment's inflated layout,
 * assigns them to its fields, and clears them in unbind.
 */
package com.garnera.AntMall.ui.YiChang;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnera.AntMall.R;

public class YiChangDoneFragment_ViewBinding implements Unbinder {
  private YiChangDoneFragment target;

  /**
   * source is the fragment's root view; each lookup fails with a message naming the field if its
   * id is missing.
   */
  public YiChangDoneFragment_ViewBinding(YiChangDoneFragment target, View source) {
    this.target = target;

    target.srf = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'srf'", SmartRefreshLayout.class);
    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvCommon'", RecyclerView.class);
    target.errorView = Utils.findRequiredView(source, R.id.errorView, "field 'errorView'");
  }

  @Override
  public void unbind() {
    YiChangDoneFragment target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srf = null;
    target.rvCommon = null;
    target.errorView = null;
  }
}
