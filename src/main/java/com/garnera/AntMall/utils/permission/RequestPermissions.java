/*
 * Lazily created shared instance that starts runtime permission requests. requestPermissions
 * returns true when nothing needs asking, either below Android M or when every listed permission
 * is already granted. Otherwise it asks only for the denied permissions and returns false. The
 * outcome then arrives in the activity's permission result callback, which is matched by
 * requestCode.
 */
package com.garnera.AntMall.utils.permission;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.util.List;

public class RequestPermissions implements IRequestPermissions {

    private static RequestPermissions requestPermissions;

    public static RequestPermissions getInstance() {
        // The instance is created on the first call and reused for every later call.
        if (requestPermissions == null) {
            requestPermissions = new RequestPermissions();
        }
        return requestPermissions;
    }

    @Override
    public boolean requestPermissions(final Activity activity, final String[] permissions, final int requestCode) {
        // Before M, permissions are granted at install time, so there is nothing to request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return requestNeedPermission(activity, permissions, requestCode);
    }

    /**
     * 请求指定权限，所有权限通过才算通过.
     */
    private boolean requestAllPermission(Activity activity, String[] permissions, int requestCode) {
        if (CheckPermission.checkPermissionAllGranted(activity, permissions)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        return false;
    }

    /**
     * 找到需要申请的权限，如果都授权过了，就算通过.
     */
    private boolean requestNeedPermission(Activity activity, String[] permissions, int requestCode) {
        List<String> needRequestPermissionList = CheckPermission.checkPermissionDenied(activity, permissions);

        if (needRequestPermissionList.size() == 0) {
            return true;
        }
        // Example: with camera granted and storage denied, only storage is passed to the system
        // dialog, under the caller's requestCode.
        ActivityCompat.requestPermissions(activity, needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]), requestCode);
        return false;
    }
}
