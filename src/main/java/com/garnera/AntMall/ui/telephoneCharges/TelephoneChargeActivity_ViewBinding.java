/*
 * Fills the activity's annotated view fields by looking up each id in a source view and casting it
 * to the field's type, and clears them again on unbind. A binding made from the activity alone
 * uses its window's decor view as the source. The target is kept only so that unbind can null the
 * same fields.
 */
package com.garnera.AntMall.ui.telephoneCharges;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garnera.AntMall.R;

public class TelephoneChargeActivity_ViewBinding implements Unbinder {
  private TelephoneChargeActivity target;

  public TelephoneChargeActivity_ViewBinding(TelephoneChargeActivity target) {
    // The decor view holds the whole window, so every id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public TelephoneChargeActivity_ViewBinding(TelephoneChargeActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail with an exception whose message
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", Button.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", RoundedImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", RoundedImageView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
  }

  @Override
  public void unbind() {
    TelephoneChargeActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is set back to null so the activity no longer refers to these views.
    target.recyclerView = null;
    target.tvHistory = null;
    target.tvMobile = null;
    target.etMobile = null;
    target.ivDelete = null;
    target.btnPay = null;
    target.iv1 = null;
    target.iv2 = null;
    target.tvRule = null;
  }
}
