/*
 * Connects each view field of the confirm activity to its view by id, and clears those fields
 * again. The one-argument constructor searches the window's decor view, while the two-argument
 * form searches any given root. Each lookup throws if the id is missing or the view has a
 * different type, and the exception names the field. unbind may run only once: it drops the target
 * first, then nulls every field, so a second call throws IllegalStateException.
 */
package com.garnera.AntMall.ui.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garnera.AntMall.R;
import com.garnera.AntMall.wedgit.AddWidget;
import com.garnera.AntMall.wedgit.NumberEditText;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private OrderConfirmActivity target;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Searches the decor view, so the content layout must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target, View source) {
    // Lookups run in this order, so the first one that fails throws and leaves every later field
    // unset.
    this.target = target;

    // The description string appears only in the exception message when the view is missing or has
    // the wrong type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", RoundedImageView.class);
    target.tv_productName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tv_productName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvPriceBrick = Utils.findRequiredViewAsType(source, R.id.tv_priceBrick, "field 'tvPriceBrick'", TextView.class);
    target.tvPriceCode = Utils.findRequiredViewAsType(source, R.id.tv_priceCode, "field 'tvPriceCode'", TextView.class);
    target.addNum = Utils.findRequiredViewAsType(source, R.id.add_num, "field 'addNum'", AddWidget.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", NumberEditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvBrick = Utils.findRequiredViewAsType(source, R.id.tv_brick, "field 'tvBrick'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvFreightCode = Utils.findRequiredViewAsType(source, R.id.tv_freight_code, "field 'tvFreightCode'", TextView.class);
    target.tvAllCode = Utils.findRequiredViewAsType(source, R.id.tv_all_code, "field 'tvAllCode'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    // After this every bound field is null, and code that still touches these views throws
    // NullPointerException.
    target.tvName = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.ivProduct = null;
    target.tv_productName = null;
    target.tvDiscount = null;
    target.tvPriceBrick = null;
    target.tvPriceCode = null;
    target.addNum = null;
    target.tvNum = null;
    target.etRemarks = null;
    target.tvCode = null;
    target.tvBrick = null;
    target.llCoupon = null;
    target.tvFreightCode = null;
    target.tvAllCode = null;
    target.tvTotal = null;
    target.btnSubmit = null;
  }
}
