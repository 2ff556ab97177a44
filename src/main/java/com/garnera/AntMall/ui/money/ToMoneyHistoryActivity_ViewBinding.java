/*
 * Connects ToMoneyHistoryActivity's five view fields to their views and disconnects them. A
 * constructor finds each id under a root view, the decor view unless one is given, and stores the
 * typed result in the field. unbind clears the target and nulls each field.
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

public class ToMoneyHistoryActivity_ViewBinding implements Unbinder{
  private ToMoneyHistoryActivity target;

  public ToMoneyHistoryActivity_ViewBinding(ToMoneyHistoryActivity target) {
    // The decor view is the root of the whole window, so every id in the content view can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public ToMoneyHistoryActivity_ViewBinding(ToMoneyHistoryActivity target, View source) {
    this.target = target;

    // Each quoted text names its field, so a failed lookup can point to the field concerned.
    target.tvWithdrawalRule = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_rule, "field 'tvWithdrawalRule'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ToMoneyHistoryActivity target = this.target;
    // The target is cleared before the fields, so calling unbind twice throws instead of running
    // again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvWithdrawalRule = null;
    target.recyclerView = null;
    target.iv = null;
    target.errorView = null;
    target.smartRefreshLayout = null;
  }
}
