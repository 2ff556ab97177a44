/*
 * Shows the dialog_sign layout in the CustomProgressDialog style, closing on a touch outside.
 */
package com.garnera.AntMall.wedgit;

import android.app.Dialog;
import android.content.Context;

import com.garnera.AntMall.R;

/**
 * Tells the user today's sign-in is done; a tap outside closes it.
 */
public class SignDialog extends Dialog {
    public SignDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.dialog_sign);
        setCanceledOnTouchOutside(true);
    }
}
