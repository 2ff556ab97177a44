/*
 * Dialog with the given theme and layout that cannot be dismissed by touching outside it.
 */
package com.garnera.AntMall.base;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    private int res;

    public BaseDialog(Context context, int theme, int res) {
        super(context, theme);
        this.setContentView(res);
        this.res = res;
        this.setCanceledOnTouchOutside(false);
    }
}
