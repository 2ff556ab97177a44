/*
 * Login screen with two modes sharing one input: in password mode etPassword holds the password,
 * in code mode the same field holds an SMS code and the countdown button is shown. The type field
 * records the mode; the toggle link flips it, and the login button reads it to call PSLogin or
 * SMSLogin on LoginViewModel. Other links open the device-unbind, register and forgot-password
 * routes, and observers on mSMS and mUser start the countdown and close the screen.
 */
package com.garnera.AntMall.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.utils.StringUtils;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.viewmodel.LoginViewModel;
import com.garnera.AntMall.wedgit.ConfirmDialog;
import com.garnera.AntMall.wedgit.TimingButton;

@Route(path = AliRoutePath.Login)
public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_unbind)
    TextView tvUnbind;
    @BindView(R.id.tb_code)
    TimingButton tbCode;
    @BindView(R.id.tv_codeLogin)
    TextView tvCodeLogin;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_Login)
    Button btnLogin;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.iv_wxLogin)
    ImageView ivWxLogin;
    /**
     * Starts in password mode; only the tvCodeLogin toggle changes it.
     */
    private int type = 1;// 1：密码登录 2：验证码登录

    @Override
    protected void initViews() {
        setTv_title("登录");
        tvUnbind.setOnClickListener(v -> {
            // Navigation runs only on confirm; cancel does nothing. The three-per-year limit
            // appears only in the dialog text and is not counted here.
            ConfirmDialog.showLoading(this, new ConfirmDialog.CustomConfirmInterface() {
                @Override
                public void confirmSureButtonClick() {
                    ARouter.getInstance().build("/ui/setting/unbind").navigation();
                }

                @Override
                public void confirmCancelButtonClick() {
                }
            },"确定解绑当前设备？每个用户每年\n最多解绑3次。");
        });

        tbCode.setOnClickListener(v -> {
            tbCode.start();

        });


        tvCodeLogin.setOnClickListener(v -> {
            // Entering code mode clears the field, so a typed password is never sent as a code.
            if (type == 1) {
                type = 2;
                tbCode.setVisibility(View.VISIBLE);
                etPassword.setHint("请输入验证码");
                etPassword.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.yanzhengma),null,null,null);
                tvCodeLogin.setText("密码登录");
                etPassword.setText("");
            } else {
                // This branch keeps the field's text, so a code typed in code mode stays in place.
                type = 1;
                tbCode.setVisibility(View.GONE);
                etPassword.setHint("请输入密码");
                etPassword.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.mima),null,null,null);
                tvCodeLogin.setText("验证码登录");

            }
        });
        btnRegister.setOnClickListener(view -> ARouter.getInstance().build("/ui/setting/register").navigation());
        tvForgetPassword.setOnClickListener(view -> ARouter.getInstance().build("/ui/login/forgetPasswordActivity").navigation());
        btnLogin.setOnClickListener(view -> {
            String phone = etPhone.getText().toString();
            String password = etPassword.getText().toString();
            // The 11-character phone check applies in both modes and runs before the mode is read.
            if (phone.length()!=11){
                ToastUtil.show("请输入正确的手机号");
                return;
            }
            if (type == 1){
                // Password mode only requires a non-empty value, with no 6 to 16 length rule as on
                // the reset and register screens.
                if (StringUtils.isEmpty(password)){
                    ToastUtil.show("请输入正确的密码");
                    return;
                }
                ((LoginViewModel)viewModel).PSLogin(phone,password);
            }else {
                // In code mode the text of etPassword is sent as the SMS code.
                if (StringUtils.isEmpty(password)){
                    ToastUtil.show("请输入验证码");
                    return;
                }
                ((LoginViewModel)viewModel).SMSLogin(phone,password);
            }
        });
        ((LoginViewModel)viewModel).mUser.observe(this,user -> {
            // Any emitted user closes the screen; the value itself is not read.
            finish();
        });
        // This call replaces the listener set earlier on tbCode, so a tap validates the phone and
        // requests a code with type 1 rather than starting the countdown at once.
        tbCode.setOnClickListener(v -> {
            if (etPhone.getText().toString().length()!=11){
                ToastUtil.show("请输入正确的手机号");
                return;
            }
            ((LoginViewModel)viewModel).sendSMS(etPhone.getText().toString(),1);
        });
        ((LoginViewModel)viewModel).mSMS.observe(this, o -> {
            ToastUtil.show("验证码发送成功");
            // The countdown starts only after the view model reports a sent code.
            tbCode.start();
        });
    }



    @Override
    protected Class getViewModelClass() {
        return LoginViewModel.class;
    }



    @Override
    protected int setContentId() {
        return R.layout.activity_login;
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it does not keep running after the screen is gone; the null check
        // skips this when the field is unset.
        if (tbCode!=null){
            tbCode.stop();
        }
        super.onDestroy();
    }
}
