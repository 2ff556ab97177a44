/*
 * Dialog with three choices from R.layout.dialog_sell_buy, each passed to the given
 * SellBuyInterface. Buy and sell leave the dialog open for the caller to close, and cancel also
 * dismisses it.
 */
package com.garnera.AntMall.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.garnera.AntMall.R;

/**
 * Chooser between issuing a buy and a sell order; each choice goes to the given interface.
 */
public class SellBuyDialog extends Dialog {

    public interface SellBuyInterface {
        void buy();

        void sell();

        void cancel();
    }

    public SellBuyDialog(Context context, SellBuyInterface sellBuyInterface) {
        super(context, R.style.CustomProgressDialog);
        // Inflating with a null parent drops the layout's root layout parameters; the dialog sizes
        // the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sell_buy, null);
        // Buy and sell only call the interface and do not dismiss, so the implementation decides
        // whether the dialog closes.
        view.findViewById(R.id.tv_buy).setOnClickListener(v -> sellBuyInterface.buy());
        view.findViewById(R.id.tv_sell).setOnClickListener(v -> sellBuyInterface.sell());
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            sellBuyInterface.cancel();
            // The cancel callback runs first, then the dialog closes.
            dismiss();
        });
        setContentView(view);
    }
}
