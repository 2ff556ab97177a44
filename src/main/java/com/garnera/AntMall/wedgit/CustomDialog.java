/*
 * A dialog that puts a caller's view into the ll_parent container of the dialog_custom layout and
 * adds a close icon. Tapping the icon calls confirmCancelButtonClick when a callback is set, then
 * dismisses; this class does not call confirmSureButtonClick.
 */
package com.garnera.AntMall.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnera.AntMall.R;

public class CustomDialog extends Dialog {
    private Context mContext;
    private CustomConfirmInterface mCustomConfirmInterface;
    /**
     * Public, so callers can reach the close icon after construction.
     */
    public ImageView ivCancel;

    public interface CustomConfirmInterface {
        //点击确认按钮回调
        void confirmSureButtonClick();

        //点击取消按钮回调
        void confirmCancelButtonClick();
    }

    public CustomDialog(Context context, View view, CustomConfirmInterface customConfirmInterface) {
        super(context, R.style.CustomProgressDialog);
        this.mContext = context;
        this.mCustomConfirmInterface = customConfirmInterface;
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        LinearLayout ll_parent = mView.findViewById(R.id.ll_parent);
        // The given view must not already have a parent, or addView throws.
        ll_parent.addView(view);
        ivCancel = mView.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(v -> {
            if (mCustomConfirmInterface != null) {
                mCustomConfirmInterface.confirmCancelButtonClick();
            }
            dismiss();
        });
        // 设置内容
        addContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
