// Stand-in for versionchecklib v2's DownloadBuilder, written for this project from its callers.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

/**
 * Keeps one update mission's settings and shows its dialog. The dialog's views with the ids
 * versionchecklib_version_dialog_commit and versionchecklib_version_dialog_cancel, if its layout
 * has them, accept or turn down the update; cancelling the dialog turns it down too. The APK
 * download after an accept runs on a device only and is left out here.
 */
public class DownloadBuilder {
    private final UIData uiData;
    private CustomVersionDialogListener customVersionDialogListener;
    private ForceUpdateListener forceUpdateListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    /** Path and name serve only the APK download, which is left out, so neither is kept. */
    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        return this;
    }

    public DownloadBuilder setApkName(String apkName) {
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    /**
     * With no CustomVersionDialogListener set, this stub throws a NullPointerException here, while
     * the library falls back to its own built-in dialog.
     */
    public void executeMission(Context context) {
        final Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        dialog.setOnCancelListener(d -> {
            if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
        });
        View commit = find(dialog, context, "versionchecklib_version_dialog_commit");
        if (commit != null) commit.setOnClickListener(v -> dialog.dismiss());
        View cancel = find(dialog, context, "versionchecklib_version_dialog_cancel");
        if (cancel != null) cancel.setOnClickListener(v -> dialog.cancel());
        dialog.show();
    }

    private static View find(Dialog dialog, Context context, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }
}
