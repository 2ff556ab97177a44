/*
 * Shows a payment-password dialog through one lazily created shared instance and relays the
 * entered password to the caller's listener. The caller then reports the outcome with
 * setPayPweSuccess or setPayPweFaild, which act only while the current dialog is showing, and
 * closes it with dismissDialog. The dialog and listener fields are replaced on each
 * showPayPwdDialog call. The dismiss listener clears them so the activity is not held after the
 * dialog goes away.
 */
package com.garnera.AntMall.utils;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.wedgit.paypass.PayDialog;

import java.lang.ref.WeakReference;

public class PayPwdDialogUtil implements PayDialog.PayInterface {

    private PayDialog payDialog;
    private PayPwdListener payPwdListener;
    private WeakReference<Activity> mWeakReference;

    private static PayPwdDialogUtil instance;

    /**
     * Checks the field, then checks again under the class lock, so only the first call creates the
     * instance and later calls return it.
     */
    public static PayPwdDialogUtil getInstance(){
        if (instance == null) {
            synchronized (PayPwdDialogUtil.class) {
                if (instance == null) {
                    instance = new PayPwdDialogUtil();
                }
            }
        }
        return instance;
    }
    private PayPwdDialogUtil(){}

    /**
     * @desc 支付弹窗
     *
     * @param mContext   activity
     * @param amount     支付总金额
     * @param listener   支付成功回调
     */
    public void showPayPwdDialog(Activity mContext, String amount, PayPwdListener listener) {
        this.payPwdListener = listener;
        mWeakReference = new WeakReference<>(mContext);
        payDialog = new PayDialog(mWeakReference.get(), amount, this);
        // Closed by back, an outside touch or dismissDialog: the dialog and listener, which hold
        // the activity, are let go unless a newer dialog has taken their place.
        payDialog.setOnDismissListener(dialog -> {
            // payDialog is already null after dismissDialog, so in that case the listener is
            // cleared as well.
            if (payDialog == null || payDialog == dialog) {
                payDialog = null;
                payPwdListener = null;
            }
        });
        payDialog.show();
    }

    @Override
    public void payfinish(String pwd) {
        // This is valid only while the dialog from the latest showPayPwdDialog call is open, since
        // dismissal clears the listener.
        payPwdListener.Payfinish(pwd);
    }

    /**
     * 支付密码成功回调
     */
    public void setPayPweSuccess() {
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.setSucc();
        }
    }

    /**
     * 支付密码失败回调
     *
     * @param msg 回调信息
     */
    public void setPayPweFaild(String msg) {
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.setError(msg);
        }
    }

    /**
     * 支付弹窗消失
     */
    public void dismissDialog() {
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
            // After dismissing, stop is called on the dialog and the reference is dropped. A
            // second call then does nothing because payDialog is null.
            payDialog.stop();
            payDialog = null;
        }
    }

    /**
     * 忘记密码
     */
    @Override
    public void onForget() {
        ARouter.getInstance().build("/ui/login/forgetPasswordActivity")
                .navigation();
    }


    /**
     * 支付密码成功
     */
    @Override
    public void onSuccess() {

    }

    public interface PayPwdListener {
        void Payfinish(String pwd);
    }

}
