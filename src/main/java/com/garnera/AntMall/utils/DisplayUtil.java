/*
 * Reads the display metrics of the context's resources to turn dp into pixels and to report the
 * screen size.
 */
package com.garnera.AntMall.utils;

import android.content.Context;

/**
 * Converts dp to whole pixels (rounded) and reads the screen's size in pixels.
 */
public class DisplayUtil {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 1.5 is 15.0 + 0.5, giving 15, and 3 dp is 4.5 + 0.5, giving 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
