/*
 * Shows one product and starts its purchase. initViews requests the detail for productId, and the
 * reply fills detailInfo, which drives the banner, the description, the prices, the name and the
 * guarantee labels. The buy button either opens a bottom dialog of SKUs or, when there are none or
 * the details have not loaded, goes straight on. Both paths end in productChooseFinish, which
 * routes to the confirm screen with the product and the chosen SKU once checkIsPerfectNoForce
 * passes.
 */
package com.garnera.AntMall.ui.product;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.ProductService;
import com.garnera.AntMall.ui.home.HomeFragment;
import com.garnera.AntMall.ui.home.model.ProductDetailInfo;
import com.garnera.AntMall.ui.home.model.SkuInfo;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.DialogUtils;
import com.garnera.AntMall.wedgit.GuaranteeView;
import com.garnera.AntMall.wedgit.ProductSkuView;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;

import java.util.ArrayList;
import java.util.List;

@Route(path = AliRoutePath.GoodsDetail)
public class ProductDetailActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_priceBrick)
    TextView tvPriceBrick;
    @BindView(R.id.tv_priceCode)
    TextView tvPriceCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.view_guarantee)
    GuaranteeView viewGuarantee;
    @BindView(R.id.tv_worker)
    TextView tvWorker;
    /**
     * Built once in initViews and refilled with detailInfo each time the SKU dialog opens.
     */
    private ProductSkuView skuView;
    /**
     * Bottom dialog wrapping skuView; the choose listener dismisses it before moving on.
     */
    Dialog skuDialog;
    /**
     * Stays null until getProductDetail succeeds; the buy button treats that case like a product
     * without SKUs.
     */
    private ProductDetailInfo detailInfo;

    ProductService productService = HttpService.getInstance().getServiceApi(ProductService.class);

    /**
     * Taken from the route's "productId" extra; it is the only key sent with the detail request.
     */
    String productId;

    @Override
    protected void initViews() {
        setTv_title("详情");

        // The request is asynchronous, so the SKU view, dialog and listeners below are set up
        // before any data arrives.
        getProductDetail();
        skuView = new ProductSkuView(this);
        skuView.setChooseListener(skuInfo -> {
            skuDialog.dismiss();
            productChooseFinish(skuInfo);
        });
        skuDialog = DialogUtils.getInstance().getBottomDialog(this, skuView.getRootView());
        btnPay.setOnClickListener(view -> {
            // When details are missing or sku_list is empty, null is passed as the SKU instead of
            // showing the dialog.
            if (detailInfo == null || detailInfo.sku_list.size() == 0) {
                productChooseFinish(null);
            } else {
                skuView.setDatas(detailInfo);
                skuDialog.show();
            }
        });
        viewGuarantee.setOnClickListener(view -> {
            viewGuarantee.showDialog(ProductDetailActivity.this);
        });
        tvWorker.setOnClickListener(view -> finish());
    }

    /**
     * Renders content into tvContent through RichText; only the onSizeReady hook changes anything.
     */
    private void initRichText(String content) {
        RichText.from(content)
                .fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {
                    }

                    @Override
                    public void onLoading(ImageHolder holder) {
                    }

                    @Override
                    public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
                        // Very tall images are drawn at screen width and half height
                        if (imageHeight > 10000) {
                            // For example, an image 12000 tall is drawn at mScreenWidth by 6000,
                            // while images up to 10000 keep the size RichText chose.
                            sizeHolder.setSize(mScreenWidth, imageHeight / 2);
                        }
                    }

                    @Override
                    public void onImageReady(ImageHolder holder, int width, int height) {
                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {
                    }
                })
                .into(tvContent);
    }

    private void getProductDetail() {
        showLoading();
        // Unlike getPayInfo, this request goes through addSubscribe and the inIoMain transformer
        // before subscribing.
        addSubscribe(PropApi.getInstance().productDetail(productId)
                .compose(RxSchedulers.inIoMain())
                .subscribe(data -> {
                    hideLoading();
                    Gson gson = new Gson();
                    // The untyped data field is turned back into JSON and parsed as a
                    // ProductDetailInfo, which later code reads for img_list, content, prices,
                    // name, tag_list and sku_list.
                    detailInfo = gson.fromJson(gson.toJson(data.data), ProductDetailInfo.class);
                    initBanner(detailInfo.img_list);

                    initRichText(detailInfo.content);
                    setTextViewText(tvPriceBrick, detailInfo.ant_brick);
                    setTextViewText(tvPriceCode, detailInfo.price);
                    setTextViewText(tvName, detailInfo.name);
                    viewGuarantee.setLabels(detailInfo.tag_list);

                }, throwable -> {
                    hideLoading();
                    ToastUtil.show(throwable.getMessage());
                }));
    }

    /**
     * Copies img_list into a new list and starts an auto-playing banner that moves on every 3000
     * ms. A null img_list would throw on size().
     */
    private void initBanner(List<String> img_list) {
        List<String> imgListForBanner = new ArrayList<>();
        for (int i = 0; i < img_list.size(); i++) {
            imgListForBanner.add(img_list.get(i));
        }

        banner.setBannerStyle(2)
                .setDelayTime(3000)
                .setImageLoader(new HomeFragment.MyImageLoader())
                .setImages(imgListForBanner)
                .setBannerAnimation(Transformer.Default)
                .isAutoPlay(true)
                .setOnBannerListener(new OnBannerListener() {
                    // Clicking a slide does nothing.
                    @Override
                    public void OnBannerClick(int position) {
                    }
                })
                .start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Called both from the SKU choice and directly by the buy button, where skuInfo may be null.
     * Navigation happens only when checkIsPerfectNoForce(this) returns true.
     */
    public void productChooseFinish(SkuInfo skuInfo) {
        if (checkIsPerfectNoForce(this))
            ARouter.getInstance().build("/ui/product/confirm")
                    .withObject("productInfo", detailInfo)
                    .withObject("skuInfo", skuInfo)
                    .navigation();
    }
}
