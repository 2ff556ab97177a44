/*
 * Checkout screen for a phone recharge. Route extras supply the product id, the mobile number and
 * two display values, and initViews shows antCodeUser and antCodeNeed. The pay button runs a
 * chain: a check that a pay password was set, a password dialog, server verification through
 * DefaultRepository.checkPayPS, and only after that, order creation through
 * OrderRepository.reChargeCreate. The result of the order call picks the success or failure
 * ToastDialog, and either one closes the screen when its button is tapped.
 */
package com.garnera.AntMall.ui.telephoneCharges;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpCallBack;
import com.garnera.AntMall.repository.DefaultRepository;
import com.garnera.AntMall.repository.OrderRepository;
import com.garnera.AntMall.utils.MD5;
import com.garnera.AntMall.utils.PayPwdDialogUtil;
import com.garnera.AntMall.utils.SPUtil;
import com.garnera.AntMall.wedgit.ConfirmDialog;
import com.garnera.AntMall.wedgit.ToastDialog;

import java.io.IOException;

@Route(path = AliRoutePath.ReChargeSuccess)
public class ReChargePayActivity extends BaseActivity {

/**
 * The ARouter injector fills these from intent extras. topId and mobile are sent with the order,
 * while antCodeUser and antCodeNeed are only displayed.
 */
@Autowired(name = "topId")
String topId;
@Autowired(name = "mobile")
String mobile;
@Autowired(name = "antCodeUser")
String antCodeUser;
@Autowired(name = "antCodeNeed")
String antCodeNeed;


@BindView(R.id.tv_m)
TextView tvM;
@BindView(R.id.tv_s)
TextView tvS;
@BindView(R.id.tv_price)
TextView tvPrice;
@BindView(R.id.iv_pay)
ImageView ivPay;
@BindView(R.id.tv_tip)
TextView tvTip;
@BindView(R.id.tv_describe)
TextView tvDescribe;
@BindView(R.id.checkbox1)
CheckBox checkbox1;
@BindView(R.id.btn_pay)
AppCompatButton btnPay;

@Override
protected Class getViewModelClass() {
    return null;
}

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields by looking up ids in this activity's window.
    ButterKnife.bind(this);
}

@Override
protected int setContentId() {
    return R.layout.activity_re_charge_success;
}

@Override
protected void initViews() {
    setTv_title("收银台");

    setTextViewText(tvDescribe,antCodeUser);
    // antCodeNeed is formatted into the html_pay_price string resource and rendered as HTML, so
    // markup in that resource styles the price.
    tvPrice.setText(Html.fromHtml(String.format(getString(R.string.html_pay_price), antCodeNeed)));


    btnPay.setOnClickListener(view -> {

        // 未设置支付密码时先引导去设置
        if (!SPUtil.getString("set_pay_pwd", "").equals("1")) {
            ConfirmDialog.showLoading(ReChargePayActivity.this, new ConfirmDialog.CustomConfirmInterface() {
                @Override
                public void confirmSureButtonClick() {
                    ARouter.getInstance().build("/ui/mine/ChangePayPs").navigation();
                }

                @Override
                public void confirmCancelButtonClick() {


                }
            }, "请先设置支付密码", "取消", "去设置");

            return;
        }

        PayPwdDialogUtil.getInstance().showPayPwdDialog(this,
                "请输入支付密码", new PayPwdDialogUtil.PayPwdListener() {
                    @Override
                    public void Payfinish(String password) {

                        // The server checks the password first. Only its success callback marks
                        // the dialog as accepted, closes it and starts the order, so a rejected
                        // password never creates an order.
                        new DefaultRepository().checkPayPS(password, new HttpCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                PayPwdDialogUtil.getInstance().setPayPweSuccess();
                                PayPwdDialogUtil.getInstance().dismissDialog();
                                showLoading();
                                // The order sends the MD5 of the password rather than the text
                                // itself; the loading indicator shown just before is hidden in
                                // both outcomes.
                                new OrderRepository().reChargeCreate(topId, mobile, MD5.MD5Encode(password), new HttpCallBack() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        hideLoading();
                                        showDialog(true);

                                    }

                                    @Override
                                    public void onFailed(Throwable e) throws IOException {
                                        hideLoading();
                                        showDialog(false);
                                    }
                                });
                            }

                            @Override
                            public void onFailed(Throwable e) throws IOException {

                                // On rejection the password dialog stays open and shows the
                                // server's message.
                                PayPwdDialogUtil.getInstance().setPayPweFaild(e.getMessage());

                            }
                        });

                    }
                });
    });
}

/**
 * Sets the ToastDialog's icon, text and button label from isSuccess. In both branches the button
 * dismisses the dialog and finishes this activity.
 */
private void showDialog(boolean isSuccess){

    ToastDialog toastDialog = new ToastDialog(this);
    if(isSuccess){
        toastDialog.iv_state.setBackgroundResource(R.drawable.sign_success);
        toastDialog.tv_tool.setText("充值成功");
        toastDialog.tvCancel.setText("我知道了");
        toastDialog.show();
        toastDialog.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toastDialog.dismiss();
                finish();
            }
        });
    }else {
        toastDialog.iv_state.setBackgroundResource(R.drawable.ic_filed);
        toastDialog.tv_tool.setText("充值失败");
        toastDialog.tvCancel.setText("重新充值");
        toastDialog.show();
        toastDialog.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toastDialog.dismiss();
                finish();
            }
        });
    }
}


}
