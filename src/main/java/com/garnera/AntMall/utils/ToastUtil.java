/*
 * Shows messages as Android toasts. Every text overload funnels into showInner, which runs
 * toastInternal on the main thread, posting there when called from another thread. toastInternal
 * keeps one shared text toast and updates it rather than creating a new one on each call.
 * Resource-id overloads first resolve their text through ProApplication's resources. A second
 * shared toast shows a custom inflated layout centred on screen.
 */
package com.garnera.AntMall.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garnera.AntMall.ProApplication;

@SuppressWarnings({"unused", "WeakerAccess", "UnusedReturnValue"})
public class ToastUtil {

    // Created on the first text message and reused afterwards; it is only touched on the main
    // thread by way of showInner.
    private static Toast sToast;
    // Shared toast for custom-layout messages, created from the first context passed to
    // show(Context, ...).
    private static Toast mViewToast;

    // Inflates layoutId anew on every call and sets msg only if textViewId is found in it; unlike
    // the text overloads, this one does not switch to the main thread itself.
    public static void show(Context context, int layoutId, int textViewId, String msg){
        if (mViewToast == null) {
            mViewToast = new Toast(context);
        }
        View v = LayoutInflater.from(context).inflate(layoutId,null);
        TextView tv = v.findViewById(textViewId);
        if (tv != null) {
            tv.setText(msg);
        }
        mViewToast.setGravity(Gravity.CENTER,0,0);
        mViewToast.setDuration(Toast.LENGTH_SHORT);
        mViewToast.setView(v);
        mViewToast.show();// 居中显示
    }

    public static void show(int resId) {
        show(ProApplication.getInstance().getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void show(int resId, int duration) {
        show(ProApplication.getInstance().getResources().getText(resId), duration);
    }

    // Fills the string resource's placeholders with args via String.format, always with the short
    // duration.
    public static void show(int resId, Object... args) {
        show(String.format(ProApplication.getInstance().getResources().getString(resId), args), Toast.LENGTH_SHORT);
    }

    public static void show(int duration, int resId, Object... args) {
        show(String.format(ProApplication.getInstance().getResources().getString(resId), args), duration);
    }

    public static void show(final CharSequence msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void show(final CharSequence msg, final int duration) {
        showInner(msg, duration);
    }

    // format uses java.util.Formatter syntax; args of the wrong type make String.format throw
    // before anything is shown.
    public static void show(String format, Object... args) {
        showInner(String.format(format, args), Toast.LENGTH_SHORT);
    }

    public static void show(int duration, String format, Object... args) {
        showInner(String.format(format, args), duration);
    }

    private static void showInner(final CharSequence message, final int duration) {
        // Calls already on the main thread show at once; others are posted to a main-thread
        // Handler and return before the toast appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toastInternal(message, duration);
        } else {
            new Handler(Looper.getMainLooper())
                    .post(() -> toastInternal(message, duration));
        }
    }

    private static void toastInternal(CharSequence message, int duration) {
        Application application = ProApplication.getInstance();
        // With no ProApplication instance the message is dropped without error.
        if (application != null) {
            // The first call builds the toast with makeText; later calls set the new duration and
            // text on that same toast and show it again.
            if (sToast == null) {
                sToast = Toast.makeText(application, message, duration);
                sToast.show();
            } else {
                sToast.setDuration(duration);
                sToast.setText(message);
                sToast.show();
            }
        }
    }
}
