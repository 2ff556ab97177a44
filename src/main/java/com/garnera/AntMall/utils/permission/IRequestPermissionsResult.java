/*
 * Contract for handling the permissions and grant results delivered back to an activity after a
 * request.
 */
package com.garnera.AntMall.utils.permission;

import android.app.Activity;

public interface IRequestPermissionsResult {

    /**
     * 请求权限个结果回调.
     */
    boolean doRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults);
}
