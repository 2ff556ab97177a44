/*
 * Wraps DisplayUtil.dp2px in one shared instance, so callers get the same rounded pixel count as
 * the static call.
 */
package com.garnera.AntMall.utils;

import android.content.Context;

/**
 * Shared instance that converts dp to pixels through DisplayUtil.
 */
public class DensityUtil {
    private static final DensityUtil INSTANCE = new DensityUtil();

    public static DensityUtil getInstance() {
        return INSTANCE;
    }

    public int dip2px(Context context, float dp) {
        return DisplayUtil.dp2px(context, dp);
    }
}
