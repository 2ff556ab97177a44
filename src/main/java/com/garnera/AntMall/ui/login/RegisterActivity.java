/*
 * Registration screen: the user requests an SMS code, then submits phone, code, password and
 * invite code to RegisterViewModel once the agreement box is ticked. The agreement link opens the
 * web route with a URL read from preferences. Input checks stop at the first failure with a toast;
 * mSMS starts the countdown and mRegister shows the server message and closes the screen.
 */
package com.garnera.AntMall.ui.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.utils.SPUtil;
import com.garnera.AntMall.utils.StringUtils;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.viewmodel.RegisterViewModel;
import com.garnera.AntMall.wedgit.TimingButton;

@Route(path = AliRoutePath.Register)
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tb_code)
    TimingButton tbCode;
    @BindView(R.id.et_Code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_Invite_code)
    EditText etInviteCode;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;


    @Override
    protected void initViews() {
        setTv_title("注册");

        // The URL is read from preferences under register_pro_html at tap time, with an empty
        // default when nothing is stored.
        tvAgreement.setOnClickListener(v-> ARouter.getInstance().build("/ui/common/web")
                .withString("title", "注册协议")
                .withString("webUrl", SPUtil.getString("register_pro_html", ""))
                .navigation());
        tbCode.setOnClickListener(v -> {

            // Requires exactly 11 characters; sendSMS then gets 3, where login passes 1 and reset
            // 2.
            if (etPhone.getText().toString().length()!=11){
                ToastUtil.show("请输入正确的手机号");
                return;
            }
            ((RegisterViewModel) viewModel).sendSMS(etPhone.getText().toString(),3);
        });
        ((RegisterViewModel) viewModel).mSMS.observe(this, o -> {
            ToastUtil.show("验证码发送成功");
            // The countdown starts only after the view model reports a sent code.
            tbCode.start();
        });
        btnRegister.setOnClickListener(v -> {
            // The phone is sent as typed, since its 11-character check sits only in the
            // code-request handler. Checks run code, password, invite code, agreement and stop at
            // the first failure.
            if (StringUtils.isEmpty(etCode.getText().toString())){
                ToastUtil.show("请输入验证码");
                return;
            }
            // 6 to 16 characters inclusive: 6 and 16 pass, 5 and 17 fail.
            if (StringUtils.isEmpty(etPassword.getText().toString()) || etPassword.getText().toString().length()<6 || etPassword.getText().toString().length()>16){
                ToastUtil.show("请输入正确的密码");
                return;
            }
            if (StringUtils.isEmpty(etInviteCode.getText().toString())){
                ToastUtil.show("请输入邀请码");
                return;
            }
            if (!cbAgreement.isChecked()){
                ToastUtil.show("请确认用户协议");
                return;
            }
            ((RegisterViewModel) viewModel).register(etPhone.getText().toString(),etCode.getText().toString(),etPassword.getText().toString(),etInviteCode.getText().toString());
        });
        ((RegisterViewModel) viewModel).mRegister.observe(this, data -> {
            ToastUtil.show(data.msg);
            // Closes the screen for any value posted to mRegister, whatever its message.
            finish();
        });

    }

    @Override
    protected Class getViewModelClass() {
        return RegisterViewModel.class;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_register;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown timer once the screen is destroyed.
        tbCode.stop();
    }
}
