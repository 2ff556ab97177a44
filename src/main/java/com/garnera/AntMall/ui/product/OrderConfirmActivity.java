/*
 * Order confirmation screen. It shows the product or the chosen SKU, asks the server for a price
 * quote, and turns that quote into an order. initViews copies SKU data onto productInfo and then
 * requests a first quote with no address. Each successful reply replaces confirmInfo and, when it
 * carries a nonzero address_id, also the shown address. Changing the count, or picking an address
 * that arrives as an EventBus event, requests a fresh quote. Submitting sends the quote's count
 * and freight with the address and remark, then routes the created order to the pay screen and
 * closes this one.
 */
package com.garnera.AntMall.ui.product;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.entities.AddressInfo;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.ui.home.model.ProductInfo;
import com.garnera.AntMall.ui.home.model.SkuInfo;
import com.garnera.AntMall.ui.myorder.model.OrderConfirmInfo;
import com.garnera.AntMall.ui.myorder.model.OrderPayInfo;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.MessageEvent;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.AddWidget;
import com.garnera.AntMall.wedgit.NumberEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = AliRoutePath.OrderConfirm)
public class OrderConfirmActivity extends BaseActivity {

    /**
     * Filled from the productInfo extra by the route injector. initViews dereferences it without a
     * check, so it must be set by then.
     */
    ProductInfo productInfo;
    /**
     * Optional. When it is null the product is ordered without a SKU, and an empty SKU id is sent
     * to the server.
     */
    SkuInfo skuInfo;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;

    @BindView(R.id.iv_product)
    RoundedImageView ivProduct;
    @BindView(R.id.tv_productName)
    TextView tv_productName;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_priceBrick)
    TextView tvPriceBrick;
    @BindView(R.id.tv_priceCode)
    TextView tvPriceCode;
    @BindView(R.id.add_num)
    AddWidget addNum;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_remarks)
    NumberEditText etRemarks;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_brick)
    TextView tvBrick;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_freight_code)
    TextView tvFreightCode;
    @BindView(R.id.tv_all_code)
    TextView tvAllCode;

    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;

    /**
     * The latest successful quote. It stays null until the first quote arrives, and createOrder
     * refuses to submit while it is null.
     */
    private OrderConfirmInfo confirmInfo;
    /**
     * The delivery address in use. Only setAddressView (with a nonzero id) and onMessageEvent
     * assign it, and it is required before a count change or a submit.
     */
    private AddressInfo addressInfo;

    @Override
    protected int setContentId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // The guard is needed because EventBus throws if the same subscriber registers twice, for
        // example when initViews runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTv_title("确认订单");
        etRemarks.setMaxNumber(20);

        // A chosen SKU overrides the product's attributes, cover, price, count and stock, so the
        // rest of the screen reads only productInfo.
        if (skuInfo != null) {
            productInfo.sku_attrs = skuInfo.attr_name;
            productInfo.cover = skuInfo.img;
            productInfo.price = skuInfo.price;
            productInfo.sell_num = String.valueOf(skuInfo.num);
            productInfo.stock_num = String.valueOf(skuInfo.stock);
        } else {
            // Without a SKU the order count starts at 1.
            productInfo.sell_num = "1";
        }
        setTextViewText(tv_productName, productInfo.name);
        setTextViewText(tvDiscount, productInfo.sku_attrs);
        GlideHelper.LoadUrlPic(this, ivProduct, productInfo.cover);
        setTextViewText(tvPriceBrick, productInfo.ant_brick);
        setTextViewText(tvPriceCode, productInfo.price);

        // A count change needs an address because each change requests a fresh quote for that
        // address. Without an address a toast is shown and sell_num keeps its old value.
        addNum.initWidget(num -> {
            if (addressInfo == null) {
                ToastUtil.show("请选择收货地址");
                return;
            }
            productInfo.sell_num = String.valueOf(num);
            getOrderConfirmInfo(String.valueOf(addressInfo.address_id));
        }, false);
        // An empty stock, or the literal text "null", gives a maximum of 0. Any other stock string
        // is parsed, so "5" allows up to 5.
        addNum.setMaxCount(!TextUtils.isEmpty(productInfo.stock_num) && !productInfo.stock_num.equals("null") ? Integer.parseInt(productInfo.stock_num) : 0);
        addNum.setNum(Integer.parseInt(productInfo.sell_num));

        // The first quote is requested with a null address id. Its reply supplies the default
        // address when it has a nonzero address_id.
        getOrderConfirmInfo(null);
        btnSubmit.setOnClickListener(v -> createOrder());

        // mTag 1 is passed to the address list. A chosen address is handled in onMessageEvent, not
        // as an activity result.
        llAddress.setOnClickListener(v -> ARouter.getInstance().build("/ui/address/list").withInt("mTag", 1).navigation());
    }

    @SuppressLint("StringFormatInvalid")
    private void getOrderConfirmInfo(String addressId) {
        showLoading();
        // Sends the SKU id (empty when there is no SKU), the product id, the current count, and
        // the address id, which is null on the first request.
        PropApi.getInstance().orderConfirm(skuInfo == null ? "" : skuInfo.id, productInfo.product_id, productInfo.sell_num, addressId)
                .subscribe(res -> {
                    hideLoading();
                    Gson gson = new Gson();
                    // res.data is serialized back to JSON and parsed again, so the untyped payload
                    // becomes an OrderConfirmInfo.
                    OrderConfirmInfo info = gson.fromJson(gson.toJson(res.data), OrderConfirmInfo.class);
                    confirmInfo = info;
                    // A local address built from the quote. setAddressView adopts it as the field
                    // only when address_id is nonzero. When it is 0, the field keeps any earlier
                    // choice while the view shows the placeholder.
                    AddressInfo addressInfo = new AddressInfo();
                    addressInfo.address_id = info.address_id;
                    addressInfo.full_address = info.full_address;
                    addressInfo.contact = info.contact;
                    addressInfo.mobile = info.mobile;
                    setAddressView(addressInfo);

                    setTextViewText(tvCode, info.amount);
                    setTextViewText(tvBrick, info.pay_amount_jewel);
                    setTextViewText(tvFreightCode, info.freight);
                    setTextViewText(tvAllCode, info.pay_amount);

                    // Fills the HTML string resource with the item count and the payable amount,
                    // in that order; for example "2" and "30.00" fill its two placeholders.
                    tvTotal.setText(HtmlCompat.fromHtml(String.format(getString(R.string.html_order_total), info.num, info.pay_amount), HtmlCompat.FROM_HTML_MODE_COMPACT));
                }, e -> {
                    // A failure only hides the loader and toasts the message. confirmInfo and the
                    // views keep the previous quote.
                    hideLoading();
                    ToastUtil.show(e.getMessage());
                });
    }

    private void setAddressView(AddressInfo info) {
        // An address id of 0 is treated like no address: a prompt is shown and the address line is
        // hidden.
        if (null == info || 0 == info.address_id) {
            tvName.setText("请添加收货人信息");
            tvAddress.setVisibility(View.GONE);
            return;
        }
        addressInfo = info;
        tvAddress.setText(info.full_address);
        tvName.setText(HtmlCompat.fromHtml(String.format(getString(R.string.html_address_name_mobile), info.contact, info.mobile), HtmlCompat.FROM_HTML_MODE_COMPACT));
        tvAddress.setVisibility(View.VISIBLE);
    }

    private void createOrder() {
        // A successful quote is required because the count, freight and payable amount are taken
        // from it, not from the widget.
        if (confirmInfo == null) {
            ToastUtil.show("下单失败，请返回重新下单");
            return;
        }
        if (addressInfo == null) {
            ToastUtil.show("选择收货地址");
            return;
        }

        showLoading();
        // The count and freight come from the last successful quote, not from the widget's current
        // value. "1" is always passed in that position, and the remark is sent as typed.
        PropApi.getInstance().orderCreate(productInfo.product_id, skuInfo == null ? "" : skuInfo.id, confirmInfo.num, String.valueOf(addressInfo.address_id), confirmInfo.freight, "1", etRemarks.et.getText().toString())
                .subscribe(res -> {
                    hideLoading();
                    ToastUtil.show(res.msg);

                    Gson gson = new Gson();
                    // The reply goes through the same JSON round trip. Its id becomes order_id,
                    // the type comes from the product and the amount from the quote.
                    OrderPayInfo payInfo = gson.fromJson(gson.toJson(res.data), OrderPayInfo.class);
                    payInfo.order_id = payInfo.id;
                    payInfo.type = productInfo.product_type;
                    payInfo.pay_amount = confirmInfo.pay_amount;
                    // withObject serializes payInfo through ARouter's serialization service.
                    // finish then removes this screen, so Back does not return to an order that is
                    // already placed.
                    ARouter.getInstance().build("/ui/product/pay").withObject("orderPayInfo", payInfo).navigation();
                    finish();

                }, e -> {
                    hideLoading();
                    ToastUtil.show(e.getMessage());
                });
    }

    @Override
    protected Class getViewModelClass() {
        // This screen declares no view model class.
        return null;
    }

    /**
     * Event type 1 with a non-null object is cast to AddressInfo, and the quote is fetched again
     * for it. Other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.msgType == MessageEvent.EVENT_CHOOSE_ADDRESS && event.object != null) {
            addressInfo = (AddressInfo) event.object;
            setAddressView(addressInfo);
            // The chosen address is shown at once, before the new quote comes back.
            getOrderConfirmInfo(String.valueOf(addressInfo.address_id));
        }
    }
}
