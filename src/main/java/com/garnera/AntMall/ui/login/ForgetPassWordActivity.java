/*
 * Password-reset screen: the user asks for an SMS code for a phone number, then submits phone,
 * code and a new password to ForgetPasswordViewModel. Each click handler checks input locally and
 * stops with a toast at the first failure, so only input that passes reaches the view model.
 * Results come back through two LiveData observers: mSMS starts the countdown button and mResp
 * shows the server message and closes the screen.
 */
package com.garnera.AntMall.ui.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.base.StatusData;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.utils.StringUtils;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.viewmodel.ForgetPasswordViewModel;
import com.garnera.AntMall.wedgit.TimingButton;

@Route(path = AliRoutePath.ForPassword)
public class ForgetPassWordActivity extends BaseActivity {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tb_code)
    TimingButton tbCode;
    @BindView(R.id.et_sms)
    EditText etSms;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_reset)
    Button btnReset;


    @Override
    protected void initViews() {
        setTv_title("忘记密码");
        // Checks run phone, code, password in that order and return at the first failure, so a tap
        // shows at most one toast.
        btnReset.setOnClickListener(v -> {
            String phone = etMobile.getText().toString();
            String code = etSms.getText().toString();
            String password = etPassword.getText().toString();
            // Only the length is tested: exactly 11 characters pass, while 10 or 12 are rejected.
            if (phone.length()!=11){
                ToastUtil.show("请输入正确的手机号");
                return;
            }
            if (StringUtils.isEmpty(code)){
                ToastUtil.show("请输入验证码");
                return;
            }

            // The new password must be 6 to 16 characters inclusive: 6 and 16 pass, 5 and 17 fail.
            if (StringUtils.isEmpty(etPassword.getText().toString()) || etPassword.getText().toString().length()<6 || etPassword.getText().toString().length()>16){
                ToastUtil.show("请输入正确的密码");
                return;
            }
            ((ForgetPasswordViewModel) viewModel).resetPS(phone,code,password);
        });

        tbCode.setOnClickListener(v -> {
            // Same 11-character rule as the reset button; sendSMS gets 2 here, where login passes
            // 1 and registration 3.
            if (etMobile.getText().toString().length()!=11){
                ToastUtil.show("请输入正确的手机号");
                return;
            }
            ((ForgetPasswordViewModel) viewModel).sendSMS(etMobile.getText().toString(),2);
        });
        ((ForgetPasswordViewModel) viewModel).mSMS.observe(this, o -> {
            ToastUtil.show("验证码发送成功");
            // The countdown starts only once the view model reports a sent code, not on the tap
            // itself.
            tbCode.start();
        });
        ((ForgetPasswordViewModel) viewModel).mResp.observe(this, new Observer<StatusData>() {
            @Override
            public void onChanged(StatusData statusData) {
                ToastUtil.show(statusData.msg);
                // Any value posted to mResp closes the screen, whatever its message says.
                ForgetPassWordActivity.this.finish();
            }
        });
    }
    @Override
    protected Class getViewModelClass() {
        // initViews casts viewModel to this class, so the two must stay in step.
        return ForgetPasswordViewModel.class;
    }


    @Override
    protected int setContentId() {
        return R.layout.activity_forget_password;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated view fields are filled here, after super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
