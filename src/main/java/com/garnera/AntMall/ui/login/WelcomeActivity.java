/*
 * Splash screen that asks for storage permission, loads the startup configuration, shows its
 * startup picture and saves the config, then counts down before opening home. Control runs from
 * initViews to init, either at once if permission is already held or later from
 * onRequestPermissionsResult, and then to startCountDown, which is reached whether the config
 * request succeeds or fails. The skip button stays disabled until then. Both a skip tap and the
 * end of the countdown navigate home and finish, and the Disposable saved in countDown is what
 * lets the tap cancel the timer.
 */
package com.garnera.AntMall.ui.login;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.Consts;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.DefaultService;
import com.garnera.AntMall.net.request.ConfigResp;
import com.garnera.AntMall.utils.FileUtil;
import com.garnera.AntMall.utils.RxCountDown;
import com.garnera.AntMall.utils.permission.RequestPermissions;

import io.reactivex.disposables.Disposable;

import java.util.UUID;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.btn_jump)
    Button btnJump;
    @BindView(R.id.iv_welcome)
    ImageView ivWelcome;

    DefaultService defaultService = HttpService.getInstance().getServiceApi(DefaultService.class);
    /**
     * Set in onCountDownStart. Disposing it stops the remaining ticks and the completion
     * navigation.
     */
    private Disposable countDown;
    @Override
    protected void initViews() {
        // A true result is taken as the permissions already being held. Otherwise init is left to
        // onRequestPermissionsResult, which runs after the user answers request 201.
        if (RequestPermissions.getInstance().requestPermissions (this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 201)) {
            init();
        }
        // This runs after the permission check, so the button stays disabled until startCountDown
        // enables it.
        btnJump.setEnabled(false);
    }

    private void init() {
        PropApi.getInstance().getInitInfo().subscribe(data -> {
            Gson gson = new Gson();
            // Round-trips the loosely typed payload through JSON to turn it into a typed
            // ConfigResp.
            ConfigResp resp = gson.fromJson(gson.toJson(data.data), ConfigResp.class);
            Glide.with(this)
                    .load(resp.config.startup_pic)
                    .into(ivWelcome);
            Consts.saveConfigInfo(resp.config);
            startCountDown();
        },throwable -> {
            // A failed config request still moves on to the countdown, so the screen still leads
            // home; only the picture and the saved config are skipped.
            startCountDown();
        });
    }

    private void startCountDown() {
        saveID();
        btnJump.setEnabled(true);
        btnJump.setOnClickListener(v -> {
            // The countdown stops here, so it can't open home a second time.
            countDown.dispose();
            ARouter.getInstance().build("/ui/home/hoemActivity").navigation();
            finish();
        });
        // Each tick writes the number it receives in front of the skip label. When the count
        // completes, home opens and this screen finishes.
        RxCountDown.countDownSceond(3, new RxCountDown.onCountDownListener() {
            @Override
            public void onCountDownStart(Disposable disposable) {
                countDown = disposable;
            }

            @Override
            public void onCountDownNext(int num) {
                btnJump.setText(String.valueOf(num) + "跳过");
            }

            @Override
            public void onCountDownComplete() {
                ARouter.getInstance().build("/ui/home/hoemActivity").navigation();
                finish();
            }
        });
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_welcome;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code isn't checked; if the first permission is denied, or the request was
        // cancelled and nothing came back, this screen closes.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            init();
        } else {
            finish();
        }
    }

    private void saveID() {
        // Writes an identifier at most once: if a file at Consts.DeviceId exists, nothing happens;
        // otherwise a new random UUID is written to unKnow.abc under Consts.PublicPath.
        if (FileUtil.getInstance().fileExists(Consts.DeviceId)) return;
        String device_id = UUID.randomUUID().toString();
        FileUtil.getInstance();
        FileUtil.writeTxtToFile(device_id,Consts.PublicPath,"unKnow.abc");
    }
}
