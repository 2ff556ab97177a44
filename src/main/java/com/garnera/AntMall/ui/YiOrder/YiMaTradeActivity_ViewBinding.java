/*
 * Connects each @BindView field of YiMaTradeActivity to its view, and later clears them all. The
 * constructors look up every id under a root view, the window's decor view by default. They also
 * store the activity so unbind can null the same fields afterwards. unbind may be called only once
 * per binding; a second call throws IllegalStateException.
 */
package com.garnera.AntMall.ui.YiOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.garnera.AntMall.R;
import com.garnera.AntMall.wedgit.ImageTextView;
import com.garnera.AntMall.wedgit.OnePicView;

import de.hdodenhof.circleimageview.CircleImageView;

public class YiMaTradeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private YiMaTradeActivity target;

  public YiMaTradeActivity_ViewBinding(YiMaTradeActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public YiMaTradeActivity_ViewBinding(YiMaTradeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing or its
    // view has another class. So the layout must contain all of these ids, each with a matching
    // view type.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_lastTime, "field 'tvLastTime'", TextView.class);
    target.tvNumYiMa = Utils.findRequiredViewAsType(source, R.id.tv_numYiMa, "field 'tvNumYiMa'", ImageTextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv_21, "field 'tv21'", TextView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv_31, "field 'tv31'", TextView.class);
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_allNum, "field 'tvAllNum'", ImageTextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv22'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv_32, "field 'tv32'", TextView.class);
    target.mcvParent = Utils.findRequiredViewAsType(source, R.id.mcv_parent, "field 'mcvParent'", MaterialCardView.class);
    target.clvSell = Utils.findRequiredViewAsType(source, R.id.clv_sell, "field 'clvSell'", CircleImageView.class);
    target.tvSellNKName = Utils.findRequiredViewAsType(source, R.id.tv_sellNKName, "field 'tvSellNKName'", TextView.class);
    target.tvSellID = Utils.findRequiredViewAsType(source, R.id.tv_sellID, "field 'tvSellID'", TextView.class);
    target.tvSellName = Utils.findRequiredViewAsType(source, R.id.tv_sellName, "field 'tvSellName'", TextView.class);
    target.tvSellAliNum = Utils.findRequiredViewAsType(source, R.id.tv_sellAliNum, "field 'tvSellAliNum'", TextView.class);
    target.ivSellQrCode = Utils.findRequiredViewAsType(source, R.id.iv_sellQrCode, "field 'ivSellQrCode'", ImageView.class);
    target.llSellParent = Utils.findRequiredViewAsType(source, R.id.ll_sellParent, "field 'llSellParent'", LinearLayout.class);
    target.clvBuy = Utils.findRequiredViewAsType(source, R.id.clv_buy, "field 'clvBuy'", CircleImageView.class);
    target.tvBuyNKName = Utils.findRequiredViewAsType(source, R.id.tv_buyNKName, "field 'tvBuyNKName'", TextView.class);
    target.tvBuyID = Utils.findRequiredViewAsType(source, R.id.tv_buyID, "field 'tvBuyID'", TextView.class);
    target.tvBuyName = Utils.findRequiredViewAsType(source, R.id.tv_buyName, "field 'tvBuyName'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.llShili = Utils.findRequiredViewAsType(source, R.id.ll_shili, "field 'llShili'", RelativeLayout.class);
    target.opvUp = Utils.findRequiredViewAsType(source, R.id.opv_up, "field 'opvUp'", OnePicView.class);
    target.tvAppeal = Utils.findRequiredViewAsType(source, R.id.tv_appeal, "field 'tvAppeal'", TextView.class);
    target.tvConfirmPay = Utils.findRequiredViewAsType(source, R.id.tv_confirmPay, "field 'tvConfirmPay'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.llbtnParent = Utils.findRequiredViewAsType(source, R.id.ll_btnParent, "field 'llbtnParent'", LinearLayout.class);
    // llSellCode is bound here too; the activity hangs the seller pay code preview on its click
    // listener.
    target.llSellCode = Utils.findRequiredViewAsType(source, R.id.ll_sellCode, "field 'llSellCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YiMaTradeActivity target = this.target;
    // A binding that has already been released cannot be released again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call reaches the check above.
    this.target = null;

    // Every view field is set back to null, so the activity no longer refers to any bound view
    // once unbinding has finished.
    target.tvStart = null;
    target.tvLastTime = null;
    target.tvNumYiMa = null;
    target.tv21 = null;
    target.tv31 = null;
    target.tvAllNum = null;
    target.tv22 = null;
    target.tv32 = null;
    target.mcvParent = null;
    target.clvSell = null;
    target.tvSellNKName = null;
    target.tvSellID = null;
    target.tvSellName = null;
    target.tvSellAliNum = null;
    target.ivSellQrCode = null;
    target.llSellParent = null;
    target.clvBuy = null;
    target.tvBuyNKName = null;
    target.tvBuyID = null;
    target.tvBuyName = null;
    target.llBuy = null;
    target.tvScreen = null;
    target.llShili = null;
    target.opvUp = null;
    target.tvAppeal = null;
    target.tvConfirmPay = null;
    target.tvPay = null;
    target.tvCancel = null;
    target.llbtnParent = null;
    target.llSellCode = null;
  }
}
