/*
 * Fills BonusCheckoutActivity's annotated view fields with views found by id and clears them again
 * on unbind.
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

public class BonusCheckoutActivity_ViewBinding implements Unbinder {
  private BonusCheckoutActivity target;

  public BonusCheckoutActivity_ViewBinding(BonusCheckoutActivity target) {
    // With no explicit root, views are looked up in the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BonusCheckoutActivity_ViewBinding(BonusCheckoutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.tvCheckOut = Utils.findRequiredViewAsType(source, R.id.tv_bonus_checkout, "field 'tvCheckOut'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvAmountNum = Utils.findRequiredViewAsType(source, R.id.tv_amountNum, "field 'tvAmountNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BonusCheckoutActivity target = this.target;
    // Because the first call nulls target, a second unbind fails fast here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheckOut = null;
    target.recyclerView = null;
    target.iv = null;
    target.errorView = null;
    target.smartRefreshLayout = null;
    target.tvAmountNum = null;
  }
}
