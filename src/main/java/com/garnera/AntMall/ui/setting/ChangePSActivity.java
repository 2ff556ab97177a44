/*
 * Validates the new password locally, then sends the old, new and repeated values in one request
 * and closes the screen on success. submit() builds the request and done() runs it, so
 * ChangePayPSActivity can reuse the screen and validation with different rules and calls.
 */
package com.garnera.AntMall.ui.setting;

import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.base.StatusData;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.utils.ToastUtil;

import io.reactivex.Flowable;

/**
 * Changes the login password: the old one, then the new one twice.
 */
@Route(path = AliRoutePath.ChangePS)
public class ChangePSActivity extends BaseActivity {
    /**
     * Package-visible so ChangePayPSActivity can read these fields and hide etOld.
     */
    EditText etOld;
    EditText etNew;
    EditText etSure;

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_change_ps;
    }

    @Override
    protected void initViews() {
        setTv_title("修改登录密码");
        etOld = findViewById(R.id.et_old);
        etNew = findViewById(R.id.et_new);
        etSure = findViewById(R.id.et_sure);
        findViewById(R.id.btn_sure).setOnClickListener(v -> submit());
    }

    void submit() {
        // Example: a new password of 5 or 17 characters stops here, while one of 6 to 16
        // characters that also matches the confirmation is sent. The old password is never checked
        // locally.
        if (checkNew(6, 16)) done(PropApi.getInstance().changePSD(etOld.getText().toString(), etNew.getText().toString(), etSure.getText().toString()));
    }

    void done(Flowable<StatusData> call) {
        // On success the screen closes. On error it stays open and the exception's message is
        // shown in a toast.
        call.subscribe(data -> {
            ToastUtil.show("设置成功");
            finish();
        }, e -> ToastUtil.show(e.getMessage()));
    }

    /** The new password has min to max characters and was typed the same twice. */
    boolean checkNew(int min, int max) {
        String password = etNew.getText().toString();
        if (password.length() < min || password.length() > max) {
            ToastUtil.show("请输入正确的密码");
            return false;
        }
        if (!password.equals(etSure.getText().toString())) {
            ToastUtil.show("两次密码不一致");
            return false;
        }
        return true;
    }
}
