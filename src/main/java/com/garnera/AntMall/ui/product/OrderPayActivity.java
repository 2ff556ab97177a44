/*
 * Runs the checkout step for one order: it loads the amount due and an optional countdown, then
 * takes payment only after the user's pay password is verified. initViews calls getPayInfo, which
 * reads orderPayInfo.order_id at once, so orderPayInfo must already be non-null by then. The pay
 * button follows a fixed path: the stored flag check, the password dialog, a server check through
 * checkPayPS, the MD5 of the password saved in orderPayInfo.pwd, a one-second pause, then
 * payOrder. payOrder opens the success screen with orderPayInfo and closes this one.
 */
package com.garnera.AntMall.ui.product;

import android.os.Bundle;
import android.text.Html;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpCallBack;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.repository.DefaultRepository;
import com.garnera.AntMall.ui.myorder.model.OrderPayInfo;
import com.garnera.AntMall.ui.myorder.model.PayMethodBean;
import com.garnera.AntMall.ui.myorder.model.PayOrderInfo;
import com.garnera.AntMall.utils.AppManager;
import com.garnera.AntMall.utils.MD5;
import com.garnera.AntMall.utils.PayCountDown;
import com.garnera.AntMall.utils.PayPwdDialogUtil;
import com.garnera.AntMall.utils.SPUtil;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.ConfirmDialog;

import java.io.IOException;

@Route(path = AliRoutePath.OrderPay)
public class OrderPayActivity extends BaseActivity {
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
    @BindView(R.id.tv_m)
    TextView tvM;
    @BindView(R.id.tv_s)
    TextView tvS;


    /**
     * Taken from the route's "orderPayInfo" extra. It later receives pay_amount from getPayInfo
     * and the hashed pwd, and it is the object handed to the success screen.
     */
    OrderPayInfo orderPayInfo;
    /**
     * Holds the last payment info loaded by getPayInfo; its wallet_amount fills tvDescribe.
     */
    private PayOrderInfo payOrderInfo;

    private String actualPayment;
    /**
     * Created only when the server reports a non-zero last_time, and null otherwise, which is why
     * onDestroy checks it.
     */
    private PayCountDown countDown;

    @Override
    protected void initViews() {
        setTv_title("收银台");

        getPayInfo();
        btnPay.setOnClickListener(view -> {
            // Payment is blocked unless the stored set_pay_pwd flag is exactly "1". A missing flag
            // defaults to "" and so also opens the dialog, whose confirm button routes to the pay
            // password screen.
            if (!SPUtil.getString("set_pay_pwd", "").equals("1")) {
                ConfirmDialog.showLoading(this, new ConfirmDialog.CustomConfirmInterface() {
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
            PayPwdDialogUtil.getInstance().showPayPwdDialog(this, "请输入支付密码", new PayPwdDialogUtil.PayPwdListener() {
                @Override
                public void Payfinish(String password) {
                    // The server checks the typed password first. Only on success is its MD5
                    // digest saved on orderPayInfo and sent with the order; a failure shows the
                    // error message in the same dialog.
                    new DefaultRepository().checkPayPS(password, new HttpCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            PayPwdDialogUtil.getInstance().setPayPweSuccess();
                            orderPayInfo.pwd = MD5.MD5Encode(password);
                            // Let the success state show briefly before paying
                            tvM.postDelayed(() -> {
                                PayPwdDialogUtil.getInstance().dismissDialog();
                                payOrder(orderPayInfo.pwd);
                            }, 1000);
                        }

                        @Override
                        public void onFailed(Throwable e) throws IOException {
                            PayPwdDialogUtil.getInstance().setPayPweFaild(e.getMessage());
                        }
                    });

                }
            });
        });
    }

    private void getPayInfo() {
        showLoading();
        // Requests the amount and remaining time for orderPayInfo.order_id. The untyped data field
        // is turned back into JSON and parsed as a PayMethodBean.
        PropApi.getInstance().getPayInfo(orderPayInfo.order_id).subscribe(data -> {
            hideLoading();
            Gson gson = new Gson();
            PayMethodBean payMethodBean = gson.fromJson(gson.toJson(data.data), PayMethodBean.class);
            // A last_time of 0 starts no countdown; otherwise the screen closes itself when the
            // countdown ends.
            if (payMethodBean.last_time != 0) {
                countDown = new PayCountDown(payMethodBean.last_time, tvM, tvS, new PayCountDown.OnCountDownFinish() {
                    @Override
                    public void countDownFinish() {
                        finish();
                    }
                });
                countDown.start();
            }
            payOrderInfo = payMethodBean;
            actualPayment = payMethodBean.pay_amount;
            // The amount is copied onto orderPayInfo so it travels with the object passed to the
            // success screen.
            orderPayInfo.pay_amount = payMethodBean.pay_amount;
            tvPrice.setText(Html.fromHtml(String.format(getString(R.string.html_pay_price), payMethodBean.pay_amount)));
            setTextViewText(tvDescribe, payOrderInfo.wallet_amount);
        }, throwable -> {
            hideLoading();
            ToastUtil.show(throwable.getMessage());
        });
    }

    final void payOrder(String pwd) {
        showLoading();
        // Pays with the hashed password and two fixed arguments. On success the success screen
        // gets orderPayInfo as its "orderInfo" object, and this screen finishes.
        PropApi.getInstance().payOrder(orderPayInfo.order_id, "2", "3", pwd)
                .subscribe(data -> {
                    hideLoading();
                    ARouter.getInstance().build("/ui/product/success")
                            .withObject("orderInfo", orderPayInfo)
                            .navigation();
                    finish();
                }, throwable -> {
                    hideLoading();
                    ToastUtil.show(throwable.getMessage());
                });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }



    @Override
    public void onDestroy() {
        // The payment countdown stops with the screen, so it can't finish a closed one.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }

    /**
     * Also asks AppManager to finish OrderConfirmActivity before this screen closes, so back does
     * not land on the confirm step.
     */
    @Override
    public void onBackPressed() {
        AppManager.getAppManager().finishActivity(OrderConfirmActivity.class);
        super.onBackPressed();
    }

    /**
     * No view model is used by this screen.
     */
    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_order_pay;
    }
}
