/*
 * Settings screen. initViews wires each row to a navigation target, reads the installed
 * versionName into currentVersion and shows it, and hooks the update row to checkVersion.
 * checkVersion fetches the server's version record through PropApi, turns it into a VersionInfo
 * and passes it to updateVersion. updateVersion compares that record segment by segment with
 * currentVersion. Only when the server is newer does it start an AllenVersionChecker download,
 * with crateUIData supplying the dialog text and createCustomDialogTwo its layout. updateVersion
 * reads currentVersion, so initViews must run before it.
 */
package com.garnera.AntMall.ui.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.google.gson.Gson;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.base.BaseDialog;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.common.Consts;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.request.VersionInfo;
import com.garnera.AntMall.ui.login.LoginActivity;
import com.garnera.AntMall.utils.AppManager;
import com.garnera.AntMall.utils.ToastUtil;

@Route(path = AliRoutePath.Setting)
public class SettingActivity extends BaseActivity {

    @BindView(R.id.rl_ChangePs)
    RelativeLayout rlChangePS;
    @BindView(R.id.rl_ChangePayPS)
    RelativeLayout rlChangePayPS;
    @BindView(R.id.ll_checkUpdate)
    RelativeLayout llCheckUpdate;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_unbind)
    RelativeLayout rlUnbind;

    @BindView(R.id.btn_loginOut)
    Button btnLoginOut;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Installed versionName, set in initViews; it is the empty string when the package lookup
     * fails. updateVersion splits it on dots for the comparison.
     */
    private String currentVersion;

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {

        setTv_title("设置");
        rlChangePS.setOnClickListener(v -> {
            ARouter.getInstance().build("/ui/mine/ChangePSaCTIVITY").navigation();
        });

        rlChangePayPS.setOnClickListener(v -> {
            ARouter.getInstance().build("/ui/mine/ChangePayPs").navigation();
        });

        llCheckUpdate.setOnClickListener(v -> {
            checkVersion();

        });

        rlAboutUs.setOnClickListener(v -> {
            ARouter.getInstance().build("/ui/setting/aboutUs").navigation();
        });

        btnLoginOut.setOnClickListener(v -> {

            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back cannot
            // return to screens of the old session; Consts.LoginOut runs after the login screen
            // has been started.
            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            Consts.LoginOut();

        });
        rlUnbind.setOnClickListener(view -> {
            ARouter.getInstance().build("/ui/setting/unbind").navigation();
        });
        try {
            // Flag 0 requests no extra package data; only versionName is read.
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            currentVersion = "";
        }
        tvVersion.setText("版本：" + currentVersion);
    }

    private void checkVersion() {

        PropApi.getInstance().checkVersion()
                .subscribe(data -> {

                    Gson gson = new Gson();
                    // data.data is serialised back to JSON and parsed again, so whatever object
                    // the response holds becomes a VersionInfo. Passing true makes an up-to-date
                    // result show a toast.
                    VersionInfo versionInfo = gson.fromJson(gson.toJson(data.data), VersionInfo.class);
                    updateVersion(versionInfo,true);

                }, throwable -> {
                    // Any network or parse failure ends here and only shows the throwable's
                    // message.
                    ToastUtil.show(throwable.getMessage());
                });

    }

    /**
     * 更新
     *
     * @param versionInfo
     */
    public void updateVersion(VersionInfo versionInfo, boolean showLatestToast) {
        //升级信息不存在
        if (versionInfo == null || TextUtils.isEmpty(versionInfo.version_num))
            return;
        // 按点号分段，逐段按整数比较版本，缺少的段按 0 计
        String[] version = currentVersion.split("\\.");
        String[] versionSer = versionInfo.version_num.split("\\.");
        int compare = 0;
        // Stops at the first unequal segment, and the shorter version counts as 0 in its missing
        // places. Example: local 1.2 against server 1.10 gives segment 0 equal, then 10 against 2,
        // so compare = 1 and an update is offered. Local 1.2 against server 1.2.0 stays at 0. A
        // segment that isn't a plain integer makes Integer.valueOf throw NumberFormatException.
        for (int i = 0; compare == 0 && i < Math.max(version.length, versionSer.length); i++) {
            // Server value first and local second, so a positive result means the server is newer.
            compare = Integer.compare(i < versionSer.length ? Integer.valueOf(versionSer[i]) : 0,
                    i < version.length ? Integer.valueOf(version[i]) : 0);
        }
        if (compare > 0) {
            DownloadBuilder builder = AllenVersionChecker.getInstance()
                    .downloadOnly(crateUIData(versionInfo));
            // The APK is saved under Consts.PublicPath, and its file name is the package name
            // followed by the version number, so each version gets its own file.
            builder.setDownloadAPKPath(Consts.PublicPath);
            builder.setApkName("com.garnera.AntMall" + versionInfo.version_num);
            builder.setCustomVersionDialogListener(createCustomDialogTwo());
            // Only is_force == 1 adds the force-update callback, which finishes every activity
            // through AppManager; any other value leaves the update optional.
            if (versionInfo.is_force == 1) {
                builder.setForceUpdateListener(() -> AppManager.getAppManager().finishAllActivity());
            }
            builder.executeMission(this);
        } else if (showLatestToast) {
            ToastUtil.show("当前版本已是最新~");
        }
    }

    /**
     * 生成升级弹窗的数据
     */
    private UIData crateUIData(VersionInfo versionInfo) {
        UIData uiData = UIData.create();
        uiData.setTitle("V" + versionInfo.version_num);
        uiData.setDownloadUrl(versionInfo.download);
        uiData.setContent(versionInfo.intro);
        return uiData;
    }

    /**
     * 自定义弹窗二
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        // The version checker calls this to build its dialog, passing the bundle built from
        // crateUIData; a touch outside the dialog cancels it.
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog,
                    R.layout.dialog_update_version);
            TextView textView = baseDialog.findViewById(R.id.tv_content);
            TextView tv_version = baseDialog.findViewById(R.id.tv_version);
            textView.setText(versionBundle.getContent());
            tv_version.setText(versionBundle.getTitle());
            baseDialog.setCanceledOnTouchOutside(true);
            return baseDialog;
        };
    }
}
