/*
 * Shows one 蚁钻 or 蚁码 trade order to either the paying side (mTag 1) or the receiving side (mTag
 * 2), and lets that side act on it. The route injector fills yiOrderDetail and mTag from intent
 * extras, and initViews reads both. It picks which controls apply from order_status and mTag,
 * wires the click handlers, then calls initData to fill the text, avatars, voucher image and,
 * where it applies, a countdown. Pay, cancel and confirm each send the order id and type through
 * PropApi. Each closes the screen on success; an error shows its message and hides the loading
 * indicator.
 */
package com.garnera.AntMall.ui.YiOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.card.MaterialCardView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.AntOrderService;
import com.garnera.AntMall.net.request.YiOrderDetail;
import com.garnera.AntMall.utils.GlideEngine;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.RxCountDown;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.CustomDialog;
import com.garnera.AntMall.wedgit.ImageTextView;
import com.garnera.AntMall.wedgit.OnePicView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 蚁钻/蚁码交易订单界面
 */
@Route(path = AliRoutePath.YiMaTrade)
public class YiMaTradeActivity extends BaseActivity {

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_lastTime)
    TextView tvLastTime;

    /**
     * Only 1 and 2 are tested, so any other value makes none of the side-specific buttons or the
     * countdown visible.
     */
    @Autowired(name = "mTag")
    int mTag;//1付款2收款

    @BindView(R.id.tv_numYiMa)
    ImageTextView tvNumYiMa;
    @BindView(R.id.tv_21)
    TextView tv21;
    @BindView(R.id.tv_31)
    TextView tv31;

    @BindView(R.id.tv_allNum)
    ImageTextView tvAllNum;
    @BindView(R.id.tv_22)
    TextView tv22;
    @BindView(R.id.tv_32)
    TextView tv32;

    @BindView(R.id.mcv_parent)
    MaterialCardView mcvParent;

    /**
     * 卖出【】个蚁钻
     */
    @BindView(R.id.clv_sell)
    CircleImageView clvSell;
    @BindView(R.id.tv_sellNKName)
    TextView tvSellNKName;
    @BindView(R.id.tv_sellID)
    TextView tvSellID;
    @BindView(R.id.tv_sellName)
    TextView tvSellName;
    @BindView(R.id.tv_sellAliNum)
    TextView tvSellAliNum;
    @BindView(R.id.iv_sellQrCode)
    ImageView ivSellQrCode;
    @BindView(R.id.ll_sellParent)
    LinearLayout llSellParent;
    //用于查看大图
    @BindView(R.id.ll_sellCode)
    LinearLayout llSellCode;
    /**
     * 买入【】个蚁钻
     */
    @BindView(R.id.clv_buy)
    CircleImageView clvBuy;
    @BindView(R.id.tv_buyNKName)
    TextView tvBuyNKName;
    @BindView(R.id.tv_buyID)
    TextView tvBuyID;
    @BindView(R.id.tv_buyName)
    TextView tvBuyName;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;


    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.ll_shili)
    RelativeLayout llShili;
    @BindView(R.id.opv_up)
    OnePicView opvUp;
    @BindView(R.id.tv_appeal)
    TextView tvAppeal;
    @BindView(R.id.tv_confirmPay)
    TextView tvConfirmPay;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.ll_btnParent)
    LinearLayout llbtnParent;


    private AntOrderService antOrderService = HttpService.getInstance().getServiceApi(AntOrderService.class);
    /**
     * Assigned in initViews after the 示例 click listener is registered; the listener reads it only
     * when tapped, by which time it holds the dialog.
     */
    private CustomDialog mScreenDialog;


    /**
     * Must be present before initViews runs, because initViews and initData read it without a null
     * check.
     */
    @Autowired(name = "yiOrderDetail")
    YiOrderDetail yiOrderDetail;

    /**
     * opvUp ends up hidden for status 1, for status 2 on the receiving side and for status 3 on
     * the paying side. It stays as laid out for the payer at status 2, whose chosen picture the
     * pay button uploads, and for the receiver at status 3.
     */
    @Override
    protected void initViews() {
        //需要根据状态进行隐藏和显示相关操作
        if (yiOrderDetail.getOrder_status().equals("1")) {
            //隐藏上传凭证
            opvUp.setVisibility(View.GONE);
        }
        if (yiOrderDetail.getOrder_status().equals("2") && mTag == 2) {
            //收款方隐藏上传凭证
            opvUp.setVisibility(View.GONE);
        }

        //付款方隐藏上传凭证
        if (yiOrderDetail.getOrder_status().equals("3") && mTag == 1) {
            opvUp.setVisibility(View.GONE);
        }

        // Any order_type other than "1" counts as 蚁码; initData uses the same test for the appeal
        // label and tv21.
        setTv_title(yiOrderDetail.getOrder_type().equals("1") ? "蚁钻交易" : "蚁码交易");

        tvAppeal.setOnClickListener(v -> {
            // The appeal screen receives the order id and type as string extras.
            ARouter.getInstance().build("/ui/myCheck/Appeal")
                    .withString("orderId", yiOrderDetail.getOrder_id())
                    .withString("orderType", yiOrderDetail.getOrder_type())
                    .navigation();
        });

        tvScreen.setOnClickListener(v -> {
            mScreenDialog.show();
        });

        View screenView = LayoutInflater.from(this).inflate(R.layout.item_screen_toast, null);
        // Both dialog callbacks are empty.
        mScreenDialog = new CustomDialog(this, screenView, new CustomDialog.CustomConfirmInterface() {
            @Override
            public void confirmSureButtonClick() {

            }

            @Override
            public void confirmCancelButtonClick() {

            }
        });
        // Paying needs a chosen picture: with none the tap does nothing. Otherwise the compressed
        // copy of the first picture is uploaded together with the order id and type.
        tvPay.setOnClickListener(v -> {
            List<LocalMedia> pic = opvUp.getPic();
            if (pic.size() == 0) {
                return;
            }
            showLoading();
            File file = new File(pic.get(0).getCompressPath());
            PropApi.getInstance().doPay(yiOrderDetail.getOrder_id(), yiOrderDetail.getOrder_type(), file)
                    .subscribe(data -> {
                        ToastUtil.show(data.msg);
                        finish();
                    }, throwable -> {
                        // hideLoading runs only on failure; on success the screen closes instead.
                        ToastUtil.show(throwable.getMessage());
                        hideLoading();
                    });
        });
        tvCancel.setOnClickListener(v -> {
            showLoading();
            // Composed with RxSchedulers.inIoMain before subscribing, as the confirm request is
            // too.
            PropApi.getInstance().cancelOrder(yiOrderDetail.getOrder_id(), yiOrderDetail.getOrder_type())
                    .compose(RxSchedulers.inIoMain())
                    .subscribe(data -> {
                        ToastUtil.show(data.msg);
                        finish();
                    }, throwable -> {
                        ToastUtil.show(throwable.getMessage());
                        hideLoading();
                    });
        });
        tvConfirmPay.setOnClickListener(v -> {
            showLoading();
            // Confirms receipt with the same id and type pair and handles success and failure the
            // same way as cancel.
            PropApi.getInstance().conFirmOrder(yiOrderDetail.getOrder_id(), yiOrderDetail.getOrder_type())
                    .compose(RxSchedulers.inIoMain())
                    .subscribe(data -> {
                        ToastUtil.show(data.msg);
                        finish();
                    }, throwable -> {
                        ToastUtil.show(throwable.getMessage());
                        hideLoading();
                    });
        });
        llSellCode.setOnClickListener(v -> {
            // The seller's pay code address becomes the path of a single LocalMedia, so the
            // picture library can open it in its full-screen preview at index 0.
            List<LocalMedia> medias = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(yiOrderDetail.getSale_ali_pay_code());
            medias.add(media);
            PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, "/mayigou", medias);
        });

        // Runs last, once every listener and the dialog exist.
        initData();
    }

    /**
     * Fills every field from the order. Countdowns run only for status 2 on the paying side and
     * status 3 on the receiving side, and only when the order has a remaining time; they stop
     * when the screen is destroyed.
     */
    private void initData() {
        setTextViewText(tvStart, yiOrderDetail.getOrder_status_name());
        if (yiOrderDetail.getOrder_status().equals("2")) {
            if (mTag == 1 && yiOrderDetail.getLast_time() != null) {
                //付款方显示倒计时
                tvLastTime.setVisibility(View.VISIBLE);
                // last_time must hold a decimal integer string, since Integer.valueOf parses it.
                // Each tick shows the remaining seconds through formatTimeS; for example, 59 shows
                // 剩余时间：00分59秒.
                RxCountDown.countDownSceond(Integer.valueOf(yiOrderDetail.getLast_time()), new RxCountDown.onCountDownListener() {
                    @Override
                    public void onCountDownStart(Disposable d) {
                        // The disposable is handed to the base class's addSubscribe as soon as the
                        // countdown starts.
                        addSubscribe(d);
                    }

                    @Override
                    public void onCountDownNext(int second) {
                        setTextViewText(tvLastTime, "剩余时间：" + formatTimeS(Long.valueOf(second)));
                    }

                    @Override
                    public void onCountDownComplete() {

                    }
                });
            }
        } else if (yiOrderDetail.getOrder_status().equals("3")) {
            if (mTag == 2 && yiOrderDetail.getLast_time() != null) {
                //收款方显示倒计时
                tvLastTime.setVisibility(View.VISIBLE);
                // Same countdown as the paying side uses, here for the receiver while the status
                // is 3.
                RxCountDown.countDownSceond(Integer.valueOf(yiOrderDetail.getLast_time()), new RxCountDown.onCountDownListener() {
                    @Override
                    public void onCountDownStart(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onCountDownNext(int second) {
                        setTextViewText(tvLastTime, "剩余时间：" + formatTimeS(Long.valueOf(second)));
                    }

                    @Override
                    public void onCountDownComplete() {

                    }
                });

            }
        }


        if (yiOrderDetail.getOrder_type().equals("1")) {
            //蚁钻
            tvAppeal.setText("蚁钻申诉");
        } else {
            tvAppeal.setText("蚁码申诉");
        }
        setTextViewText(tvNumYiMa, yiOrderDetail.getAnt_number());//数字
        setTextViewText(tvAllNum, yiOrderDetail.getTotal_price());
        setTextViewText(tv21, yiOrderDetail.getOrder_type().equals("1") ? "蚁钻" : "蚁码");
        setTextViewText(tv31, "市场编号：" + yiOrderDetail.getMarket_num());
        setTextViewText(tv32, "交易日期：" + yiOrderDetail.getFormat_add_time());
        GlideHelper.LoadHeadPic(this, clvSell, yiOrderDetail.getSale_avatar_url());
        GlideHelper.LoadHeadPic(this, clvBuy, yiOrderDetail.getPurchase_avatar_url());
        setTextViewText(tvSellNKName, yiOrderDetail.getSale_nickname());
        setTextViewText(tvSellID, yiOrderDetail.getSale_user_id());
        setTextViewText(tvSellName, yiOrderDetail.getSale_realname());
        setTextViewText(tvSellAliNum, yiOrderDetail.getSale_ali_cash_account());
        setTextViewText(tvBuyNKName, yiOrderDetail.getPurchase_nickname());
        setTextViewText(tvBuyID, yiOrderDetail.getPurchase_user_id());
        setTextViewText(tvBuyName, yiOrderDetail.getPurchase_realname());

        // A voucher is bound only when its URL is non-null and non-empty; otherwise opvUp is left
        // as it is.
        if (yiOrderDetail.getPayment_voucher_url() != null && (yiOrderDetail.getPayment_voucher_url().length() > 0)) {
            opvUp.bindImg(yiOrderDetail.getPayment_voucher_url());
        }
        // Pay and cancel are made visible under the same status and side test that starts the
        // payer's countdown.
        if (yiOrderDetail.getOrder_status().equals("2") && mTag == 1) {
            //付款方显示付款和取消
            tvPay.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
        }

        // Confirm and appeal are made visible under the same test that starts the receiver's
        // countdown.
        if (yiOrderDetail.getOrder_status().equals("3") && mTag == 2) {
            //收款方显示确认收款和申诉
            tvConfirmPay.setVisibility(View.VISIBLE);
            tvAppeal.setVisibility(View.VISIBLE);
        }
        if (yiOrderDetail.getOrder_status().equals("1")) {
        }

    }

    @Override
    protected int setContentId() {
        // Every @BindView id used by this class must exist in this layout.
        return R.layout.activity_yi_ma_trade;
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window.
        ButterKnife.bind(this);
    }


    /**
     * Formats a count of seconds with two-digit hours, minutes and seconds, and shows hours from
     * 3600 on. For example, 3725 gives "01时02分05秒" and 125 gives "02分05秒".
     */
    public static String formatTimeS(long second) {
        int hour = 0;
        int minute = 0;
        // hour is the whole hours and minute the whole minutes left after them: 7384 gives hour 2
        // and minute 123 - 120 = 3.
        hour = (int) (second / (60 * 60));
        minute = (int) (second / 60 - (hour * 60));

        StringBuffer sb = new StringBuffer();
        // Below 3600 the hour is 0 and its part is left out. Hours of 10 or more print without
        // padding, so 36000 gives 10时00分00秒.
        if (second >= 3600) {
            if (hour < 10) {
                sb.append("0" + hour + "时");
            } else {
                sb.append(hour + "时");
            }
            appendMinutesAndSeconds(second, minute, sb);
        } else {
            appendMinutesAndSeconds(second, minute, sb);
        }
        return sb.toString();
    }

    private static void appendMinutesAndSeconds(long second, int minute, StringBuffer sb) {
        sb.append(minute < 10 ? "0" + minute + "分" : minute + "分");
        // second % 3600 % 60 equals second % 60; for 7384 it is 184 % 60 = 4, which completes
        // 02时03分04秒.
        int sec = (int) (second % 3600 % 60);
        sb.append(sec < 10 ? "0" + sec + "秒" : "" + sec + "秒");
    }
}
