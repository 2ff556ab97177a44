/*
 * A singleton factory for Dialogs that the caller then fills in and shows. Each Dialog method
 * picks a theme, sets content from a layout id or a view, sizes the window from the display
 * metrics, fixes alpha at 1, places it at the center or bottom, and chooses whether an outside tap
 * closes it. Bottom dialogs also get Dialog_Bottom as their window animation. The last three
 * methods return AlertDialog.Builder objects instead, for the caller to finish.
 */
package com.garnera.AntMall.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.garnera.AntMall.R;

/**
 * @description 自定义对话框工具类
 */
public class DialogUtils {

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private DialogUtils() {

    }

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily, and JVM class initialization makes that thread-safe.
     */
    private static class SingletonHolder {
        private static DialogUtils instance = new DialogUtils();
    }

    public static DialogUtils getInstance() {
        return DialogUtils.SingletonHolder.instance;
    }

    /**
     * 在中间的无取消Dialog
     */
    public Dialog getCenterNoCancelDialog(Context context, int layoutId) {
        // Same sizing as the centered dialogs below, but with the custom_cancel_dialog theme and
        // outside taps turned off; the back key still cancels, since a Dialog is cancelable by
        // default.
        Dialog dialog = new Dialog(context, R.style.custom_cancel_dialog);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        // Changes to these params take effect only when passed back through setAttributes below.
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window is as wide as the display, in pixels, in its current orientation.
        int phoneWidth = context.getResources().getDisplayMetrics().widthPixels;
        attributes.width = phoneWidth;
        // Alpha 1 draws the window fully opaque.
        attributes.alpha = 1f;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 在中间的Dialog
     */
    public Dialog getCenterDialog(Context context, int layoutId) {
        // Dialog_Fullscreen theme, full width, centered; an outside tap closes it.
        Dialog dialog = new Dialog(context, R.style.Dialog_Fullscreen);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int phoneWidth = context.getResources().getDisplayMetrics().widthPixels;
        attributes.width = phoneWidth;
        attributes.alpha = 1f;
        window.setAttributes(attributes);
        // With full width, center gravity only positions the window vertically.
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 在中间的Dialog
     */
    public Dialog getCenterDialog(Context context, boolean isTouchOutside, int layoutId) {
        // As the two-argument version, with the outside-tap rule chosen by the caller.
        Dialog dialog = new Dialog(context, R.style.Dialog_Fullscreen);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int phoneWidth = context.getResources().getDisplayMetrics().widthPixels;
        attributes.width = phoneWidth;
        attributes.alpha = 1f;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(isTouchOutside);
        return dialog;
    }

    /**
     * 在中间的Dialog
     */
    public Dialog getCenterCancelDialog(Context context, int layoutId) {
        // Differs from getCenterNoCancelDialog only in letting an outside tap close it.
        Dialog dialog = new Dialog(context, R.style.custom_cancel_dialog);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int phoneWidth = context.getResources().getDisplayMetrics().widthPixels;
        attributes.width = phoneWidth;
        attributes.alpha = 1f;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 在中间的Dialog
     *
     * @param widthScale 宽度的缩放比
     */
    public Dialog getCenterDialog(Context context, int layoutId, double widthScale) {
        Dialog dialog = new Dialog(context, R.style.Dialog_Fullscreen);
        // Centered, Dialog_Fullscreen theme, outside tap closes; only the width uses the scale.
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int phoneWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The cast truncates: on a 1080-pixel display, widthScale 0.85 gives 918.0 and so 918,
        // while 0.333 gives 359.64 and so 359.
        attributes.width = (int) (phoneWidth * widthScale);
        attributes.alpha = 1f;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 在中间的Dialog
     *
     * @param widthScale 宽度的缩放比
     */
    public Dialog getCenterDialog(Context context, View view, double widthScale, double heightScale) {
        Dialog dialog = new Dialog(context, R.style.Dialog_Fullscreen);
        // This version takes a ready view, scales the height as well, and an outside tap does not
        // close it.
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int phoneWidth = context.getResources().getDisplayMetrics().widthPixels;
        attributes.width = (int) (phoneWidth * widthScale);
        int phoneHeight = context.getResources().getDisplayMetrics().heightPixels;
        // heightPixels is the display height, so heightScale 0.5 on a 2340-pixel display gives
        // 1170.
        attributes.height = (int) (phoneHeight * heightScale);
        attributes.alpha = 1f;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 在底部的Dialog
     */
    public Dialog getBottomDialog(Context context, int layoutId) {
        // Bottom version of the full-width dialog: Dialog_Bottom as the window animation, gravity
        // BOTTOM, and an outside tap closes it.
        Dialog dialog = new Dialog(context, R.style.Dialog_Fullscreen);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_Bottom);
        WindowManager.LayoutParams attributes = window.getAttributes();
        int phoneWidth = context.getResources().getDisplayMetrics().widthPixels;
        attributes.width = phoneWidth;
        attributes.alpha = 1f;
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 在底部的半透明Dialog
     */
    public Dialog getBottomTranslucentDialog(Context context, int layoutId) {
        // Same as getBottomDialog, but with the Dialog_Fullscreen_Translucent theme.
        Dialog dialog = new Dialog(context, R.style.Dialog_Fullscreen_Translucent);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_Bottom);
        WindowManager.LayoutParams attributes = window.getAttributes();
        int phoneWidth = context.getResources().getDisplayMetrics().widthPixels;
        attributes.width = phoneWidth;
        attributes.alpha = 1f;
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 在底部的半透明Dialog
     */
    public Dialog getBottomTranslucentDialog(Context context, View view) {
        // View-based variant of the translucent bottom dialog.
        Dialog dialog = new Dialog(context, R.style.Dialog_Fullscreen_Translucent);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_Bottom);
        WindowManager.LayoutParams attributes = window.getAttributes();
        int phoneWidth = context.getResources().getDisplayMetrics().widthPixels;
        attributes.width = phoneWidth;
        attributes.alpha = 1f;
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 在底部的Dialog
     */
    public Dialog getBottomDialog(Context context, View view) {
        // View-based variant of getBottomDialog.
        Dialog dialog = new Dialog(context, R.style.Dialog_Fullscreen);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_Bottom);
        WindowManager.LayoutParams attributes = window.getAttributes();
        int phoneWidth = context.getResources().getDisplayMetrics().widthPixels;
        attributes.width = phoneWidth;
        attributes.alpha = 1f;
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 在底部的Dialog
     *
     * @param heightScale 高度的缩放比
     */
    public Dialog getBottomDialog(Context context, int layoutId, double heightScale) {
        // Full-width bottom dialog from a layout id, with the height set by heightScale.
        Dialog dialog = new Dialog(context, R.style.Dialog_Fullscreen);
        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_Bottom);
        WindowManager.LayoutParams attributes = window.getAttributes();
        int phoneWidth = context.getResources().getDisplayMetrics().widthPixels;
        attributes.width = phoneWidth;

        int phoneHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Width stays the full display width and only the height scales; for example, 0.6 on 2000
        // pixels gives 1200.
        attributes.height = (int) (phoneHeight * heightScale);

        attributes.alpha = 1f;
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * 在底部的Dialog
     *
     * @param heightScale 高度的缩放比
     */
    public Dialog getBottomDialog(Context context, View view, double heightScale) {
        Dialog dialog = new Dialog(context, R.style.Dialog_Fullscreen);
        // View-based variant of the height-scaled bottom dialog, with the same sizing and
        // outside-tap rule.
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_Bottom);
        WindowManager.LayoutParams attributes = window.getAttributes();
        int phoneWidth = context.getResources().getDisplayMetrics().widthPixels;
        attributes.width = phoneWidth;


        int phoneHeight = context.getResources().getDisplayMetrics().heightPixels;
        attributes.height = (int) (phoneHeight * heightScale);

        attributes.alpha = 1f;

        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public AlertDialog.Builder getDialog(Context context) {
        // A bare builder; nothing is set on it.
        return new AlertDialog.Builder(context);
    }

    public AlertDialog.Builder getMessageDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = getDialog(context);
        // Only a message and a positive button are set; the caller calls create or show.
        builder.setMessage(message);
        builder.setPositiveButton("确定", listener);
        return builder;
    }

    public AlertDialog.Builder getMessageDialog(Context context, String message) {
        // A null listener still leaves the button in place, and AlertDialog dismisses on a button
        // tap.
        return getMessageDialog(context, message, null);
    }
}
