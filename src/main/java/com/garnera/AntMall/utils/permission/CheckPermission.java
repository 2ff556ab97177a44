/*
 * Static helpers that ask ContextCompat whether each given permission is granted to the context.
 * One method answers yes or no for the whole set, and the other collects the permissions still
 * denied so a caller can request only those.
 */
package com.garnera.AntMall.utils.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 检查权限.
 */

public class CheckPermission {

    /**
     * 检查是否所有权限都已授权.
     */
    public static boolean checkPermissionAllGranted(Context context, String[] permissions) {
        // An empty array has nothing to check, so the method returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有未授权的权限，就返回false
                return false;
            }
        }
        return true;
    }

    /**
     * 返回尚未授权的权限列表.
     */
    public static List<String> checkPermissionDenied(Context context, String[] permissions) {
        // The list keeps the order of the input array. It is empty when every permission is
        // granted, and also when the array is empty.
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(permission);
            }
        }
        return needRequestPermissionList;
    }
}
