/*
 * Contract for requesting runtime permissions from an activity under a caller-chosen request code.
 */
package com.garnera.AntMall.utils.permission;

import android.app.Activity;

public interface IRequestPermissions {

    /**
     * 请求权限.
     */
    boolean requestPermissions(Activity activity, String[] permissions, int requestCode);
}
