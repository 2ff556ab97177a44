/*
 * Looks up the fragment's refresh layout, recycler view and error view in its inflated view and
 * stores them on the fragment. A missing id fails with the quoted field name. unbind nulls the
 * three fields and may run only once; a second call throws IllegalStateException.
 */
package com.garnera.AntMall.ui.YiOrder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnera.AntMall.R;

public class MaOrderFragment_ViewBinding implements Unbinder {
  private MaOrderFragment target;

  public MaOrderFragment_ViewBinding(MaOrderFragment target, View source) {
    this.target = target;

    target.srf = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'srf'", SmartRefreshLayout.class);
    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvCommon'", RecyclerView.class);
    // Looked up as a plain View, so no type is checked for the error view.
    target.errorView = Utils.findRequiredView(source, R.id.errorView, "field 'errorView'");
  }

  @Override
  public void unbind() {
    MaOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srf = null;
    target.rvCommon = null;
    target.errorView = null;
  }
}
