/*
 * Wires ProductDetailActivity's eight view fields to their ids, including the Banner and
 * GuaranteeView types, and clears them on unbind. Each lookup fails at once if the id is missing
 * or the view has a different type, so the layout and these field types must stay in step.
 */
package com.garnera.AntMall.ui.product;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.garnera.AntMall.R;
import com.garnera.AntMall.wedgit.GuaranteeView;

public class ProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private ProductDetailActivity target;

    public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
        // The one-argument form searches the whole window, which requires the content view to be
        // set already.
        this(target, target.getWindow().getDecorView());
    }

    public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvPriceBrick = Utils.findRequiredViewAsType(source, R.id.tv_priceBrick, "field 'tvPriceBrick'", TextView.class);
        target.tvPriceCode = Utils.findRequiredViewAsType(source, R.id.tv_priceCode, "field 'tvPriceCode'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
        target.viewGuarantee = Utils.findRequiredViewAsType(source, R.id.view_guarantee, "field 'viewGuarantee'", GuaranteeView.class);
        target.tvWorker = Utils.findRequiredViewAsType(source, R.id.tv_worker, "field 'tvWorker'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductDetailActivity target = this.target;
        // The first unbind nulls target, so a second call throws IllegalStateException instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.tvPriceBrick = null;
        target.tvPriceCode = null;
        target.tvName = null;
        target.tvContent = null;
        target.btnPay = null;
        target.viewGuarantee = null;
        target.tvWorker = null;
    }
}
