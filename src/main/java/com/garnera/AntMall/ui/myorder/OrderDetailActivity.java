/*
 * Shows one order and the actions allowed for its status. Each onResume fetches the order for
 * orderId through OrderRepository and stores it in orderInfo. It fills the bound views, then calls
 * setBtnShow to choose the status label, time rows and buttons and to attach their click handlers.
 * The handlers open payment or logistics screens, or call delete, confirm-receipt and cancel
 * requests. ButterKnife binding in onCreate must come before any fetch callback, since the
 * callbacks write straight into the bound view fields.
 */
package com.garnera.AntMall.ui.myorder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.base.StatusData;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpCallBack;
import com.garnera.AntMall.repository.OrderRepository;
import com.garnera.AntMall.ui.myorder.model.OrderDetailInfo;
import com.garnera.AntMall.ui.myorder.model.OrderPayInfo;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.ToastUtil;

import java.io.IOException;

@Route(path = AliRoutePath.OrderDetail)
public class OrderDetailActivity extends BaseActivity {

    /**
     * Filled from the "orderId" intent extra and passed unchanged to orderDetail on every resume.
     * getStringExtra yields null when the extra is absent.
     */
    @Autowired(name = "orderId")
    String orderId;

    @Autowired(name = "productType")
    String productType;

    @BindView(R.id.tv_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_titleProduct)
    TextView tvTitleP;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_price_Brick)
    TextView tvPriceBrick;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_brick)
    TextView tvBrick;
    @BindView(R.id.tv_freight_code)
    TextView tvFreightCode;
    @BindView(R.id.tv_all_code)
    TextView tvAllCode;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.ll_createTime)
    LinearLayout llCreateTime;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.ll_payTime)
    LinearLayout llPayTime;
    @BindView(R.id.tv_shoppingTime)
    TextView tvShoppingTime;
    @BindView(R.id.ll_shoppingTime)
    LinearLayout llShoppingTime;
    @BindView(R.id.tv_finishTime)
    TextView tvFinishTime;
    @BindView(R.id.ll_finishTime)
    LinearLayout llFinishTime;
    @BindView(R.id.tv_priceAll)
    TextView tvPriceAll;
    @BindView(R.id.ll_priceAll)
    LinearLayout llPriceAll;
    @BindView(R.id.btn_cancel)
    AppCompatButton btnCancel;
    @BindView(R.id.btn_deliver)
    AppCompatButton btnDeliver;
    @BindView(R.id.btn_delete)
    AppCompatButton btnDelete;
    @BindView(R.id.btn_confirmGet)
    AppCompatButton btnConfirmGet;
    @BindView(R.id.btn_pay)
    AppCompatButton btnPay;
    @BindView(R.id.rl_button)
    RelativeLayout rlButton;
    @BindView(R.id.tv_num2)
    TextView tvNum2;

    /**
     * The most recent order returned by orderDetail, and null until the first success. setBtnShow
     * and every click handler read it. The handlers are attached only from setBtnShow, which runs
     * after this field is set, so a click never sees the initial null.
     */
    OrderDetailInfo orderInfo;

    /**
     * Shared by the delete, confirm-receipt and cancel handlers. onResume builds its own separate
     * instance for the detail fetch.
     */
    OrderRepository orderRepository=new OrderRepository();

    /**
     * Returns null, so no view model class is offered to BaseActivity.
     */
    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected void initViews() {
        setTv_title("订单详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate. The one-argument binding looks views up in the window's
        // decor view, so the layout has to be in place already, and each required id that is
        // missing makes binding fail.
        ButterKnife.bind(this);
    }

    @Override
    protected int setContentId() {
        // Layout resource that BaseActivity is asked to use; it must contain every id bound below.
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just on creation. Coming back from the pay or logistics screen
        // therefore reloads the order and rebuilds the buttons for its current status.
        new OrderRepository().orderDetail(orderId, new HttpCallBack<OrderDetailInfo>() {
            @Override
            public void onSuccess(OrderDetailInfo data) {
                orderInfo = data;
                // Comes after the assignment above, because setBtnShow reads orderInfo for num,
                // amount and the time fields.
                setBtnShow(orderInfo.status);
                setTextViewText(tvName, orderInfo.receiver_name);
                setTextViewText(tvMobile, orderInfo.receiver_mobile);
                setTextViewText(tvAddress, orderInfo.address);

                GlideHelper.LoadUrlPic(OrderDetailActivity.this,
                        ivProduct, orderInfo.cover);
                setTextViewText(tvTitleP, orderInfo.name);
                setTextViewText(tvDiscount, orderInfo.attribute_name);
                setTextViewText(tvPrice, orderInfo.price);
                setTextViewText(tvPriceBrick, orderInfo.ant_brick);
                setTextViewText(tvNum, orderInfo.num);

                // The summary block repeats price and ant_brick from the product row, then adds
                // the freight and the total amount.
                setTextViewText(tvCode, orderInfo.price);
                setTextViewText(tvBrick, orderInfo.ant_brick);
                setTextViewText(tvFreightCode, orderInfo.freight_amount);
                setTextViewText(tvAllCode, orderInfo.amount);

                setTextViewText(tvNumber, orderInfo.order_num);
                setTextViewText(tvCreateTime, orderInfo.add_time);

            }

            @Override
            public void onFailed(Throwable error) throws IOException {
                // Failure only shows the error message; views keep whatever the last successful
                // fetch wrote.
                ToastUtil.show(error.getMessage());
            }
        });

    }

    /**
     * Hides every button, the button bar and the optional rows first. A call made on a later
     * resume therefore starts from a blank state and can't leave buttons from an earlier status
     * showing. Only statuses 1 to 5 turn anything back on; any other value leaves all of them
     * hidden and tvOrderStatus unchanged. Example: status 3 shows the bar, the logistics and
     * confirm-receipt buttons, and the pay-time and shipping-time rows.
     */
    private void setBtnShow(int status) {
        btnPay.setVisibility(View.GONE);
        btnConfirmGet.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        btnDeliver.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
        rlButton.setVisibility(View.GONE);
        llPayTime.setVisibility(View.GONE);
        llShoppingTime.setVisibility(View.GONE);
        llFinishTime.setVisibility(View.GONE);
        llPriceAll.setVisibility(View.GONE);
        if (status == 1) {
            tvOrderStatus.setText("待付款");
            tvOrderStatus.setBackgroundResource(R.drawable.daifukuan);
            rlButton.setVisibility(View.VISIBLE);
            btnPay.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);
            llPriceAll.setVisibility(View.VISIBLE);
            // Builds the item-count line by string concatenation, so num = 2 gives "共2件，合计" next
            // to the total amount.
            tvNum2.setText("共"+orderInfo.num+"件，合计");
            setTextViewText(tvPriceAll, orderInfo.amount);
        }
        // Status 2 shows no buttons, because rlButton stays hidden from the reset above; only the
        // pay-time row appears.
        if (status == 2) {
            tvOrderStatus.setText("待发货");
            tvOrderStatus.setBackgroundResource(R.drawable.daifahuo);
            setTextViewText(tvPayTime, orderInfo.pay_time);
            llPayTime.setVisibility(View.VISIBLE);
        }
        if (status == 3) {
            tvOrderStatus.setText("待收货");
            tvOrderStatus.setBackgroundResource(R.drawable.daishouhuo);
            rlButton.setVisibility(View.VISIBLE);
            btnDeliver.setVisibility(View.VISIBLE);
            btnConfirmGet.setVisibility(View.VISIBLE);
            setTextViewText(tvPayTime, orderInfo.pay_time);
            setTextViewText(tvShoppingTime, orderInfo.shipping_time);
            llPayTime.setVisibility(View.VISIBLE);
            llShoppingTime.setVisibility(View.VISIBLE);
        }
        if (status == 4) {
            tvOrderStatus.setText("已完成");
            tvOrderStatus.setBackgroundResource(R.drawable.yiwancheng);
            rlButton.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.VISIBLE);
            setTextViewText(tvPayTime, orderInfo.pay_time);
            setTextViewText(tvShoppingTime, orderInfo.shipping_time);
            setTextViewText(tvFinishTime, orderInfo.finish_time);
            llPayTime.setVisibility(View.VISIBLE);
            llShoppingTime.setVisibility(View.VISIBLE);
            llFinishTime.setVisibility(View.VISIBLE);

        }
        // Status 5 reuses the status-4 background, shows only the delete button and leaves every
        // time row hidden.
        if (status == 5) {
            tvOrderStatus.setText("已取消");
            tvOrderStatus.setBackgroundResource(R.drawable.yiwancheng);
            rlButton.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.VISIBLE);

        }

        // Handlers are reattached on each call and replace the earlier ones. They read orderInfo
        // when clicked, so they act on the latest fetched order.
        btnPay.setOnClickListener(v -> {
            OrderPayInfo orderPayInfo=new OrderPayInfo();
            orderPayInfo.order_id=orderInfo.id;
            orderPayInfo.type=orderInfo.product_type;
            // Sends the order id and product type as one object extra. ARouter's withObject
            // serializes it through a registered SerializationService.
            ARouter.getInstance().build("/ui/product/pay").withObject("orderPayInfo",orderPayInfo).navigation();
        });
        btnDelete.setOnClickListener(v -> {
            // Each request shows the loading indicator, and both callbacks hide it again. Success
            // only toasts the server message; the order is refetched on the next resume, not here.
            showLoading();
            orderRepository.orderDelete(orderInfo.id, new HttpCallBack<StatusData>() {
                @Override
                public void onSuccess(StatusData data) {
                    hideLoading();
                    ToastUtil.show(data.msg);
                }

                @Override
                public void onFailed(Throwable error) throws IOException {
                    hideLoading();
                    ToastUtil.show(error.getMessage());
                }
            });
        });
        btnConfirmGet.setOnClickListener(v -> {
            showLoading();
            orderRepository.orderReceive(orderInfo.id, new HttpCallBack<StatusData>() {
                @Override
                public void onSuccess(StatusData data) {
                    hideLoading();
                    ToastUtil.show(data.msg);
                }

                @Override
                public void onFailed(Throwable error) throws IOException {
                    hideLoading();
                    ToastUtil.show(error.getMessage());
                }
            });
        });
        btnCancel.setOnClickListener(v -> {
            showLoading();
            orderRepository.orderCancel(orderInfo.id, new HttpCallBack<StatusData>() {
                @Override
                public void onSuccess(StatusData data) {
                    hideLoading();
                    ToastUtil.show(data.msg);
                }

                @Override
                public void onFailed(Throwable error) throws IOException {
                    hideLoading();
                    ToastUtil.show(error.getMessage());
                }
            });
        });
        btnDeliver.setOnClickListener(v -> {
            // Passes only the express number to the logistics screen.
            ARouter.getInstance().build("/ui/product/logistics")
                    .withString("express_number",orderInfo.express_number)
                    .navigation();
        });
    }
}
