/*
 * Lets the user withdraw from their balance: the screen loads the balance, the withdrawal rule and
 * the payout accounts, shows the fee for the amount as it is typed, and sends the withdrawal after
 * a payment-password prompt. initViews wires the submit button, the history link and the amount
 * watcher, and calls getDetail for the first load. A submission must pass two checks in order
 * before the password dialog opens: a stored flag showing a payment password is set, then a
 * non-empty amount. After a successful withdrawal, getDetail runs again so the balance and
 * accounts are reloaded.
 */
package com.garnera.AntMall.ui.money;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.AntOrderService;
import com.garnera.AntMall.net.request.ChargeResp;
import com.garnera.AntMall.ui.money.model.MethodItem;
import com.garnera.AntMall.ui.money.model.ToMoneyResp;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.PayPwdDialogUtil;
import com.garnera.AntMall.utils.SPUtil;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.ConfirmDialog;

@Route(path = AliRoutePath.ToMoney)
public class ToMoneyActivity extends BaseActivity {
    @BindView(R.id.tv_amountNum)
    TextView tvAmountNum;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rv_method)
    RecyclerView rvMethod;
    @BindView(R.id.tv_withdrawal_rule)
    TextView tvWithdrawalRule;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    AntOrderService antOrderService = HttpService.getInstance().getServiceApi(AntOrderService.class);

    @Override
    protected void initViews() {
        setTv_title("立刻兑换");
        // The first load starts before the listeners are attached; getDetail is called again after
        // each successful withdrawal.
        getDetail();
        btnSubmit.setOnClickListener(v -> {
            // Any stored value other than "1" means no payment password, including the empty
            // default when nothing was saved. In that case the dialog offers to go to the
            // change-password route and the click ends there.
            if (!SPUtil.getString("set_pay_pwd", "").equals("1")) {
                ConfirmDialog.showLoading(ToMoneyActivity.this, new ConfirmDialog.CustomConfirmInterface() {
                    @Override
                    public void confirmSureButtonClick() {
                        ARouter.getInstance()
                                .build("/ui/mine/ChangePayPs")
                                .navigation();
                    }

                    @Override
                    public void confirmCancelButtonClick() {

                    }
                }, "请先设置支付密码", "取消", "去设置");
                return;
            }
            // Only emptiness is checked here; the typed text itself is passed on unchanged to the
            // request.
            if (etMoney.getText().toString().length() == 0) {
                ToastUtil.show("请填写提现金额");
                return;
            }
            PayPwdDialogUtil.getInstance().showPayPwdDialog(ToMoneyActivity.this, "请输入支付密码", new PayPwdDialogUtil.PayPwdListener() {//弹出支付密码对话框
                @Override
                public void Payfinish(String passWord) {
                    // The amount is read from the field when the password is confirmed, not when
                    // the button was pressed.
                    PropApi.getInstance().toMoney(passWord, etMoney.getText().toString())
                            .compose(RxSchedulers.inIoMain())
                            .subscribe(data -> {
                                // On success the dialog closes, the server's message is shown, and
                                // getDetail reloads the balance.
                                PayPwdDialogUtil.getInstance().dismissDialog();
                                ToastUtil.show(data.msg);
                                getDetail();
                            }, throwable -> {
                                // On failure the dialog stays open and is given the error message
                                // instead.
                                PayPwdDialogUtil.getInstance().setPayPweFaild(throwable.getMessage());
                            });
                }
            });
        });
        tvHistory.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/ui/money/history")
                    .navigation();
        });
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit sends its own fee request. Only the answer for the amount
                // still typed is shown; a failed one clears the fee and shows the error.
                String amount = s.toString();
                if (amount.length() != 0) {
                    // For example, typing "1" then "10" sends two requests. If the reply for "1"
                    // arrives last, the filter drops it because the field now reads "10", so the
                    // fee for "10" is not overwritten.
                    PropApi.getInstance().getCharge(amount)
                            .compose(RxSchedulers.inIoMain())
                            .filter(data -> amount.equals(etMoney.getText().toString()))
                            .subscribe(data -> {
                                Gson gson = new Gson();
                                // data.data has no fixed type, so it is written back to JSON and
                                // read again as ChargeResp to reach its charge field.
                                ChargeResp chargeResp = gson.fromJson(gson.toJson(data.data), ChargeResp.class);
                                tvPrice.setText(chargeResp.charge);
                            }, throwable -> {
                                if (amount.equals(etMoney.getText().toString())) {
                                    tvPrice.setText("");
                                    ToastUtil.show(throwable.getMessage());
                                }
                            });
                } else {
                    // Clearing the field shows a zero fee at once, with no request.
                    tvPrice.setText("0.00");
                }
            }
        });
    }

    /**
     * Loads the balance, withdrawal rule and accounts. Both outcomes hide the loading indicator, so it is
     * never left showing.
     */
    final void getDetail() {
        showLoading();
        PropApi.getInstance().toMoneyInfo()
                .compose(RxSchedulers.inIoMain())
                .subscribe(data -> {
                    hideLoading();
                    Gson gson = new Gson();
                    // The untyped payload is converted through JSON again, here into ToMoneyResp.
                    ToMoneyResp toMoneyResp = gson.fromJson(gson.toJson(data.data), ToMoneyResp.class);
                    BaseActivity.setTextViewText(tvAmountNum, toMoneyResp.getAmount());
                    BaseActivity.setTextViewText(tvWithdrawalRule, toMoneyResp.getWithdrawal_rule());
                    // The accounts the withdrawal goes to, one row each.
                    CommonAdapter<MethodItem, methodAdapterHolder> methodAdapter = new CommonAdapter<>(this, methodAdapterHolder.class);
                    // A new adapter and layout manager are set on every load, so a reload after a
                    // withdrawal replaces the account rows instead of adding to them.
                    methodAdapter.addAll(toMoneyResp.getAccount_list());
                    rvMethod.setLayoutManager(new LinearLayoutManager(this));
                    rvMethod.setAdapter(methodAdapter);
                }, throwable -> {
                    hideLoading();
                    ToastUtil.show(throwable.getMessage());
                });
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_to_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the content view; the listeners and getDetail use the
        // views this call assigns.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the password dialog if it is still open, so it does not stay up after this
        // activity is gone.
        PayPwdDialogUtil.getInstance().dismissDialog();
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    /**
     * Draws one payout account row: the icon is loaded from the entry's URL, the real name goes
     * into the tip text and the account into the description.
     */
    @LayoutId(R.layout.item_withdrawal_method)
    public static class methodAdapterHolder extends CommonHolder<MethodItem> {

        @ViewId(R.id.iv_pay)
        ImageView ivPay;
        @ViewId(R.id.tv_describe)
        TextView tvDescribe;
        @ViewId(R.id.tv_tip)
        TextView tvTip;

        @Override
        public void bindData(MethodItem entity) {
            GlideHelper.LoadUrlPic(getItemView().getContext(), ivPay, entity.getIcon_url());
            BaseActivity.setTextViewText(tvTip, entity.getRealname());
            BaseActivity.setTextViewText(tvDescribe, entity.getAccount());
        }
    }
}
