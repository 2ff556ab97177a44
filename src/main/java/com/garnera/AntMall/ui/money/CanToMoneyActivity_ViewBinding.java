/*
 * Looks up the nine views of the exchangeable-balance screen under the given root, stores each
 * into the activity's field of the same name and clears them all on unbind. The single-argument
 * constructor searches the window's decor view, so the layout must be set first. Every lookup is
 * required: a missing id or a view of an unexpected type throws from the constructor, naming the
 * field, and a second unbind throws as well.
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

public class CanToMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind reads it once and clears it before nulling the fields.
   */
  private CanToMoneyActivity target;

  public CanToMoneyActivity_ViewBinding(CanToMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CanToMoneyActivity_ViewBinding(CanToMoneyActivity target, View source) {
    this.target = target;

    // The list, empty view and refresh layout bound here are the ones CanToMoneyActivity hands to
    // its PageHelper, so they must be present before initList runs.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvToMoney = Utils.findRequiredViewAsType(source, R.id.tv_toMoney, "field 'tvToMoney'", TextView.class);
    target.tvAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_allAmount, "field 'tvAllAmount'", TextView.class);
    target.tvCantoAmount = Utils.findRequiredViewAsType(source, R.id.tv_cantoAmount, "field 'tvCantoAmount'", TextView.class);
    target.tvLastAmount = Utils.findRequiredViewAsType(source, R.id.tv_lastAmount, "field 'tvLastAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    CanToMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.iv = null;
    target.errorView = null;
    target.smartRefreshLayout = null;
    target.tvMoney = null;
    target.tvToMoney = null;
    target.tvAllAmount = null;
    target.tvCantoAmount = null;
    target.tvLastAmount = null;
  }
}
