/*
 * Stores and reads the app's string settings in one private preferences file, through the
 * ProApplication instance.
 */
package com.garnera.AntMall.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garnera.AntMall.ProApplication;

/**
 * String preferences of the app, kept in one SharedPreferences file.
 */
public class SPUtil {
    private static SharedPreferences sp() {
        // Every call looks the file up through the application, so these methods can run only once
        // ProApplication.getInstance() returns the application.
        return ProApplication.getInstance().getSharedPreferences("AntMall", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background, but a getString right after already sees the new
        // value.
        sp().edit().putString(key, value).apply();
    }

    public static void clear() {
        // Every key in the file is removed, the stored session included.
        sp().edit().clear().apply();
    }
}
