/*
 * Looks up each @BindView view of YiOrderCancelActivity by id under a root view and stores it in
 * the matching field, then clears those fields on unbind. The one-argument constructor uses the
 * window's decor view as the root. Utils.findRequiredViewAsType fails with the quoted field name
 * when an id is missing or has another type, so the layout must hold all thirteen views.
 */
package com.garnera.AntMall.ui.YiOrder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.garnera.AntMall.R;
import com.garnera.AntMall.wedgit.ImageTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class YiOrderCancelActivity_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; null marks the bindings as already released.
   */
  private YiOrderCancelActivity target;

  public YiOrderCancelActivity_ViewBinding(YiOrderCancelActivity target) {
    // The decor view is the window's root, so ids are searched across the whole content.
    this(target, target.getWindow().getDecorView());
  }

  public YiOrderCancelActivity_ViewBinding(YiOrderCancelActivity target, View source) {
    this.target = target;

    target.tvNumYiMa = Utils.findRequiredViewAsType(source, R.id.tv_numYiMa, "field 'tvNumYiMa'", ImageTextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv_21, "field 'tv21'", TextView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv_31, "field 'tv31'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_allNum, "field 'tvAllNum'", ImageTextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv22'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv_32, "field 'tv32'", TextView.class);
    target.mcvParent = Utils.findRequiredViewAsType(source, R.id.mcv_parent, "field 'mcvParent'", MaterialCardView.class);
    target.clvBuy = Utils.findRequiredViewAsType(source, R.id.clv_buy, "field 'clvBuy'", CircleImageView.class);
    target.tvBuyNKName = Utils.findRequiredViewAsType(source, R.id.tv_buyNKName, "field 'tvBuyNKName'", TextView.class);
    target.tvBuyID = Utils.findRequiredViewAsType(source, R.id.tv_buyID, "field 'tvBuyID'", TextView.class);
    target.tvBuyName = Utils.findRequiredViewAsType(source, R.id.tv_buyName, "field 'tvBuyName'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    YiOrderCancelActivity target = this.target;
    // A second unbind throws instead of doing nothing, which exposes double-release bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the released views.
    target.tvNumYiMa = null;
    target.tv21 = null;
    target.tv31 = null;
    target.tvAllNum = null;
    target.tv22 = null;
    target.tv32 = null;
    target.mcvParent = null;
    target.clvBuy = null;
    target.tvBuyNKName = null;
    target.tvBuyID = null;
    target.tvBuyName = null;
    target.llBuy = null;
    target.tvCancel = null;
  }
}
