/*
 * A LinearLayout subclass with an initView that inflates the product guarantee layout into it. The
 * shown constructor only calls super.
 */
package com.garnera.AntMall.wedgit;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.garnera.AntMall.R;

public class ProductItemView extends LinearLayout {
    public ProductItemView(Context context) {
        super(context);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_product_guarantee, this, true);
    }

}
