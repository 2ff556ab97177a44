/*
 * Shows one confirmation dialog at a time through the static sDialog. Every showLoading overload
 * ends in the nine-argument one, which closes any dialog still showing, builds a new one from the
 * message, button labels and title, sets whether it can be cancelled and stores the callback, then
 * shows it unless the activity is finishing or destroyed. Each button calls its callback method
 * and then dismisses. When a dialog leaves the window it clears sDialog if it is still the current
 * one.
 */
package com.garnera.AntMall.wedgit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnera.AntMall.R;

import java.lang.ref.WeakReference;

public class ConfirmDialog extends Dialog {

    /**
     * The current dialog; volatile, and written only inside the class-synchronized showLoading or
     * in onDetachedFromWindow.
     */
    private static volatile ConfirmDialog sDialog;

    public interface CustomConfirmInterface {
        //点击确认按钮回调
        void confirmSureButtonClick();

        //点击取消按钮回调
        void confirmCancelButtonClick();
    }

    /**
     * Set by showLoading after construction; the button listeners read it at click time, so the
     * late assignment still reaches them.
     */
    private CustomConfirmInterface m_interface;

    private WeakReference<Context> mContext = new WeakReference<>(null);

    private ConfirmDialog(final Context context,
                          CharSequence tips,
                          String cancelMessage,
                          String sureMessage,
                          String title,
                          boolean isShowCancel,
                          boolean isShowSure) {
        super(context, R.style.CustomProgressDialog);
        mContext = new WeakReference<Context>(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_confirm, null);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        // Null or empty tips or title leave the layout's own text in place, while the button
        // labels are set as given.
        if (!TextUtils.isEmpty(tips)) {
            tvMessage.setText(tips);
        }
        TextView tvTitle = view.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        TextView cancelButton = view.findViewById(R.id.cancelButton);
        cancelButton.setText(cancelMessage);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Callback first, then dismiss, so the callback runs while the dialog is still
                // showing.
                if (m_interface != null) {
                    m_interface.confirmCancelButtonClick();
                }
                dismiss();
            }
        });
        TextView sureButton = view.findViewById(R.id.sureButton);
        sureButton.setText(sureMessage);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_interface != null) {
                    m_interface.confirmSureButtonClick();
                }
                dismiss();
            }
        });

        // Hidden buttons use GONE, so they take no room in the layout.
        if (!isShowCancel) {
            cancelButton.setVisibility(View.GONE);
        }
        if (!isShowSure) {
            sureButton.setVisibility(View.GONE);
        }
        // 设置内容
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismissed, or its activity destroyed: sDialog lets go of it and its activity.
        if (sDialog == this) {
            sDialog = null;
        }
    }

    public synchronized static void showLoading(final Context context, CustomConfirmInterface customConfirmInterface, CharSequence tips) {
        // Defaults: the standard cancel and sure labels and title, both buttons shown, and
        // cancelable.
        showLoading(context, customConfirmInterface, tips, "取消", "确定", "温馨提示", true, true, true);
    }

    public synchronized static void showLoading(final Context context,
                                                CustomConfirmInterface customConfirmInterface,
                                                CharSequence tips,
                                                String cancelMessage,
                                                String sureMessage) {
        // Custom button labels with the default title, both buttons shown, and cancelable.
        showLoading(context, customConfirmInterface, tips, cancelMessage, sureMessage, "温馨提示", true, true, true);
    }

    public synchronized static void showLoading(final Context context,
                                                CustomConfirmInterface customConfirmInterface,
                                                CharSequence tips,
                                                String cancelMessage,
                                                String sureMessage,
                                                String title,
                                                boolean isShowCancel,
                                                boolean isShowSure,
                                                boolean isCancelable) {
        // The old dialog is dismissed before the null check. A call with a null context therefore
        // still closes the current dialog.
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }

        if (context == null) {
            return;
        }

        // The old reference is replaced here; the old dialog's onDetachedFromWindow then sees that
        // sDialog is no longer itself and leaves it alone.
        sDialog = new ConfirmDialog(context, tips, cancelMessage, sureMessage, title, isShowCancel, isShowSure);
        // False keeps the back key from cancelling the dialog.
        sDialog.setCancelable(isCancelable);
        sDialog.m_interface = customConfirmInterface;
        if (sDialog != null && !sDialog.isShowing()) {
            // A finishing or destroyed activity has no window to show it in, so it is dropped.
            if (!(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                sDialog.show();
            } else {
                // Clearing the reference keeps the unshown dialog, and its activity, from staying
                // reachable through the static field.
                sDialog = null;
            }
        }
    }
}
