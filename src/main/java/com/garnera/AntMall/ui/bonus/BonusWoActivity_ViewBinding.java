/*
 * Finds the nine views BonusWoActivity reads by id in a source view, stores them in its fields,
 * and nulls them again on unbind. The one-argument constructor uses the window's decor view as the
 * source. findRequiredViewAsType throws when an id is missing or the view has another class,
 * naming the field in its message.
 */
package com.garnera.AntMall.ui.bonus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnera.AntMall.R;

public class BonusWoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null means the bindings have already been cleared.
   */
  private BonusWoActivity target;

  public BonusWoActivity_ViewBinding(BonusWoActivity target) {
    // The activity's decor view covers its whole window, so every id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public BonusWoActivity_ViewBinding(BonusWoActivity target, View source) {
    this.target = target;

    target.tvBonusCheckout = Utils.findRequiredViewAsType(source, R.id.tv_bonus_checkout, "field 'tvBonusCheckout'", TextView.class);
    target.tvTodayNest = Utils.findRequiredViewAsType(source, R.id.tv_todayNest, "field 'tvTodayNest'", TextView.class);
    target.tvAllNest = Utils.findRequiredViewAsType(source, R.id.tv_allNest, "field 'tvAllNest'", TextView.class);
    target.tvCheckOutNest = Utils.findRequiredViewAsType(source, R.id.tv_checkOutNest, "field 'tvCheckOutNest'", TextView.class);
    target.tvGetNest = Utils.findRequiredViewAsType(source, R.id.tv_getNest, "field 'tvGetNest'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BonusWoActivity target = this.target;
    // unbind works once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any later call.
    this.target = null;

    target.tvBonusCheckout = null;
    target.tvTodayNest = null;
    target.tvAllNest = null;
    target.tvCheckOutNest = null;
    target.tvGetNest = null;
    target.recyclerView = null;
    target.iv = null;
    target.errorView = null;
    target.smartRefreshLayout = null;
  }
}
