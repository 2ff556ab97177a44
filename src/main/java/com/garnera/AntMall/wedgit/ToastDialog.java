/*
 * Dialog from R.layout.dialog_toast, in the CustomProgressDialog style. Its state picture, message
 * text and button are public, for the caller to fill and wire.
 */
package com.garnera.AntMall.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnera.AntMall.R;

/**
 * 结果提示框：状态图、提示语和一个按钮
 */
public class ToastDialog extends Dialog {
    public ImageView iv_state;
    public TextView tv_tool;
    public TextView tvCancel;

    public ToastDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.dialog_toast);
        // The views can be found only after setContentView has added the layout.
        iv_state = findViewById(R.id.iv_state);
        tv_tool = findViewById(R.id.tv_tool);
        tvCancel = findViewById(R.id.tv_cancel);
    }
}
