/*
 * Two static helpers used from screens; neither keeps any state.
 */
package com.garnera.AntMall.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import com.garnera.AntMall.common.Consts;

/**
 * Small screen helpers: a mobile number check that reports its result and a copy to the clipboard.
 */
public class AppUtil {
    /**
     * Consts.checkMobile's rule and message, with the result for the caller to branch on.
     */
    public static boolean checkMobile(EditText editText) {
        Consts.checkMobile(editText);
        // The result depends only on the text length: "0123456789" (10 digits) gives false and any
        // 11 characters give true, whatever Consts.checkMobile showed.
        return editText.getText().toString().length() == 11;
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The "text" label is the clip's description, not its content.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.show("已复制");
    }
}
