/*
 * Connects ToMoneyActivity's seven view fields to their views and later disconnects them. A
 * constructor looks up each id under a root view and assigns the typed result to the matching
 * field. The root is the window's decor view unless one is passed in. unbind drops the target and
 * sets every field back to null.
 */
package com.garnera.AntMall.ui.money;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

public class ToMoneyActivity_ViewBinding implements Unbinder{
  private ToMoneyActivity target;

  public ToMoneyActivity_ViewBinding(ToMoneyActivity target) {
    // Starting from the decor view searches the whole window, the content view included.
    this(target, target.getWindow().getDecorView());
  }

  public ToMoneyActivity_ViewBinding(ToMoneyActivity target, View source) {
    this.target = target;

    // The quoted text names the field, so a failed lookup points to the field that could not be
    // bound.
    target.tvAmountNum = Utils.findRequiredViewAsType(source, R.id.tv_amountNum, "field 'tvAmountNum'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rvMethod = Utils.findRequiredViewAsType(source, R.id.rv_method, "field 'rvMethod'", RecyclerView.class);
    target.tvWithdrawalRule = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_rule, "field 'tvWithdrawalRule'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    ToMoneyActivity target = this.target;
    // A second unbind finds the target already cleared and throws, so a binding can be released
    // only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvAmountNum = null;
    target.etMoney = null;
    target.tvPrice = null;
    target.rvMethod = null;
    target.tvWithdrawalRule = null;
    target.btnSubmit = null;
    target.tvHistory = null;
  }
}
