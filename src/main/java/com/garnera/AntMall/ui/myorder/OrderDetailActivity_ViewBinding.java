/*
 * Assigns each view field of an OrderDetailActivity by looking up its id under a root view, and
 * later clears those fields. The one-argument constructor uses the activity window's decor view as
 * the root. unbind nulls every field and throws if it is called a second time.
 */
package com.garnera.AntMall.ui.myorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches the whole window hierarchy, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and to have the given class. The quoted
    // field name is what appears in the exception when it doesn't, so one missing or mistyped view
    // in the layout stops the whole binding.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvOrderStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvTitleP = Utils.findRequiredViewAsType(source, R.id.tv_titleProduct, "field 'tvTitleP'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvPriceBrick = Utils.findRequiredViewAsType(source, R.id.tv_price_Brick, "field 'tvPriceBrick'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvBrick = Utils.findRequiredViewAsType(source, R.id.tv_brick, "field 'tvBrick'", TextView.class);
    target.tvFreightCode = Utils.findRequiredViewAsType(source, R.id.tv_freight_code, "field 'tvFreightCode'", TextView.class);
    target.tvAllCode = Utils.findRequiredViewAsType(source, R.id.tv_all_code, "field 'tvAllCode'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.llCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_createTime, "field 'llCreateTime'", LinearLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_payTime, "field 'llPayTime'", LinearLayout.class);
    target.tvShoppingTime = Utils.findRequiredViewAsType(source, R.id.tv_shoppingTime, "field 'tvShoppingTime'", TextView.class);
    target.llShoppingTime = Utils.findRequiredViewAsType(source, R.id.ll_shoppingTime, "field 'llShoppingTime'", LinearLayout.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finishTime, "field 'tvFinishTime'", TextView.class);
    target.llFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_finishTime, "field 'llFinishTime'", LinearLayout.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_priceAll, "field 'tvPriceAll'", TextView.class);
    target.llPriceAll = Utils.findRequiredViewAsType(source, R.id.ll_priceAll, "field 'llPriceAll'", LinearLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", AppCompatButton.class);
    target.btnDeliver = Utils.findRequiredViewAsType(source, R.id.btn_deliver, "field 'btnDeliver'", AppCompatButton.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", AppCompatButton.class);
    target.btnConfirmGet = Utils.findRequiredViewAsType(source, R.id.btn_confirmGet, "field 'btnConfirmGet'", AppCompatButton.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", AppCompatButton.class);
    target.rlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rlButton'", RelativeLayout.class);
    // Lookups are independent of each other, so these two coming last changes nothing; unbind must
    // still clear them like the rest.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
  }

  /**
   * Subclasses that override unbind are required to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing. A second call then finds
    // null and throws instead of clearing again.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected after unbind. Any later code that
    // reads one of these fields on the activity gets null.
    target.tvOrderStatus = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ivProduct = null;
    target.tvTitleP = null;
    target.tvDiscount = null;
    target.tvPriceBrick = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvCode = null;
    target.tvBrick = null;
    target.tvFreightCode = null;
    target.tvAllCode = null;
    target.tvNumber = null;
    target.llNumber = null;
    target.tvCreateTime = null;
    target.llCreateTime = null;
    target.tvPayTime = null;
    target.llPayTime = null;
    target.tvShoppingTime = null;
    target.llShoppingTime = null;
    target.tvFinishTime = null;
    target.llFinishTime = null;
    target.tvPriceAll = null;
    target.llPriceAll = null;
    target.btnCancel = null;
    target.btnDeliver = null;
    target.btnDelete = null;
    target.btnConfirmGet = null;
    target.btnPay = null;
    target.rlButton = null;
    target.tvMobile = null;
    target.tvNum2 = null;
  }
}
