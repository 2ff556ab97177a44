/*
 * Looks up ReChargePayActivity's eight bound views by id, checks each one's type and stores it in
 * the activity's field; unbind sets them all back to null. The one-argument form searches the
 * window's decor view, so the content layout has to be in place first. A missing id or a view of
 * the wrong type throws, and the message names the field.
 */
package com.garnera.AntMall.ui.telephoneCharges;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnera.AntMall.R;

public class ReChargePayActivity_ViewBinding implements Unbinder {
    private ReChargePayActivity target;

    public ReChargePayActivity_ViewBinding(ReChargePayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReChargePayActivity_ViewBinding(ReChargePayActivity target, View source) {
        this.target = target;

        target.tvM = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tvM'", TextView.class);
        target.tvS = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tvS'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
        target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        ReChargePayActivity target = this.target;
        // Unbinding twice throws. The target reference is dropped before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvM = null;
        target.tvS = null;
        target.tvPrice = null;
        target.ivPay = null;
        target.tvTip = null;
        target.tvDescribe = null;
        target.checkbox1 = null;
        target.btnPay = null;
    }
}
