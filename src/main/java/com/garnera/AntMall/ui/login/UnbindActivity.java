/*
 * Screen that removes a phone binding: the user enters a mobile number, asks for an SMS code with
 * the timing button, then submits number and code. Both buttons check the number before any
 * request is sent. A successful unbind shows the server message, logs out through Consts.LoginOut
 * and closes the screen, while a failure only shows the error text. The button's countdown starts
 * after the SMS request succeeds and is stopped when the activity is destroyed.
 */
package com.garnera.AntMall.ui.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.common.Consts;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.UCenterService;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.TimingButton;

@Route(path = AliRoutePath.Unbind)
public class UnbindActivity extends BaseActivity {
    @BindView(R.id.tb_code)
    TimingButton tbCode;
    @BindView(R.id.btn_unBind)
    Button btnUnBind;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_Code)
    EditText etCode;
    UCenterService uCenterService = HttpService.getInstance().getServiceApi(UCenterService.class);

    @Override
    protected void initViews() {
        setTv_title("解除绑定");
        tbCode.setOnClickListener(v -> {
            // Only the length is checked, so any 11-character entry passes, while a 10- or
            // 12-character one stops here with a toast and no request.
            if (etMobile.getText().toString().length()!=11) {
                ToastUtil.show("请输入正确的手机号");
                return;
            }
            // The 6 is passed through as given. The countdown starts only on success, so a failed
            // send leaves the button ready to tap again.
            PropApi.getInstance().sendSMS(etMobile.getText().toString(),6)
                    .subscribe(data -> {
                ToastUtil.show(data.msg);
                tbCode.start();
            }, throwable -> {
                    ToastUtil.show(throwable.getMessage());
                    });
        });

        btnUnBind.setOnClickListener(v -> {
                if (etMobile.getText().toString().length()!=11) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                // The code only has to be non-empty here; whether it is right is decided by the
                // server's reply.
                if (etCode.getText().toString().length()==0) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                PropApi.getInstance().relieveDevice(etMobile.getText().toString(),etCode.getText().toString())
                        .compose(RxSchedulers.inIoMain()).subscribe(data -> {
                    ToastUtil.show(data.msg);
                    // Logout runs before finish, so the login state is already cleared when this
                    // screen closes.
                    Consts.LoginOut();
                    finish();
                }, throwable -> {
                    ToastUtil.show(throwable.getMessage());
                            });
            });
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_unbind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the call if the field was never bound or has been cleared, and otherwise stops the
        // button's countdown as the screen goes away.
        if (tbCode!=null){
            tbCode.stop();
        }
    }
}
