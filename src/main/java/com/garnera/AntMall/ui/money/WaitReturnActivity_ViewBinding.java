/*
 * Connects WaitReturnActivity's fields to the views in its layout and disconnects them again.
 * Construction finds each of the six views by id in the source view and assigns it to the matching
 * field. unbind nulls the same six fields and refuses to run twice.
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

public class WaitReturnActivity_ViewBinding implements Unbinder {
  private WaitReturnActivity target;

  public WaitReturnActivity_ViewBinding(WaitReturnActivity target) {
    // Searches from the window's decor view, so it must be called after the activity's content is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WaitReturnActivity_ViewBinding(WaitReturnActivity target, View source) {
    this.target = target;

    target.tvAmountNum = Utils.findRequiredViewAsType(source, R.id.tv_amountNum, "field 'tvAmountNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitReturnActivity target = this.target;
    // Because this.target is cleared on the first call, any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmountNum = null;
    target.recyclerView = null;
    target.iv = null;
    target.errorView = null;
    target.smartRefreshLayout = null;
    target.tvExplain = null;
  }
}
