/*
 * Shows the products of one category in a two-column grid with pull-to-refresh and paging.
 * initViews restores the stored values from the arguments and builds the adapter with click and
 * bind listeners. It then hands the recycler view, refresh layout, empty view and adapter to a
 * PageHelper, whose data source calls getData with a page number. getData requests that page of
 * the category and passes the response's page number and items back to PageHelper. On failure it
 * reports the error to PageHelper instead. The first load is started by mPageHelper.refresh at the
 * end of initViews.
 */
package com.garnera.AntMall.ui.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.base.BaseFragment;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.ProductService;
import com.garnera.AntMall.ui.home.model.ProductInfo;
import com.garnera.AntMall.ui.home.model.ProductListResp;
import com.garnera.AntMall.utils.DensityUtil;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;

public class HomeGoodsFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv)
    ImageView iv;

    @BindView(R.id.errorView)
    RelativeLayout errorView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Shared with PageHelper, which fills it from the results handed to handleResult.
     */
    private CommonAdapter<ProductInfo, ProductAdapterHolder> adapter;

    /**
     * Assigned in initViews, and getData's callbacks use it, so getData relies on initViews having
     * run.
     */
    public PageHelper mPageHelper;
    ProductService productService = HttpService.getInstance().getServiceApi(ProductService.class);


    private String cateId;
    private String tagId;

    private String productType;


    /**
     * Used when the system recreates the fragment; the values are read back from the arguments.
     */
    public HomeGoodsFragment() {
    }

    /**
     * Only cateId reaches the product request; the other two values are stored as given, and all
     * three are kept in the arguments too, so a recreated fragment lists the same category.
     */
    public HomeGoodsFragment(String cateId, String tagId, String productType) {
        this.cateId = cateId;
        this.tagId = tagId;
        this.productType = productType;
        Bundle arguments = new Bundle();
        arguments.putString("cateId", cateId);
        arguments.putString("tagId", tagId);
        arguments.putString("productType", productType);
        setArguments(arguments);
    }

    @Override
    protected int setContentId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected void initViews(View view) {
        // Argument values overwrite the fields, so an instance recreated through the empty
        // constructor gets back the values the three-argument constructor stored.
        if (getArguments() != null) {
            cateId = getArguments().getString("cateId");
            tagId = getArguments().getString("tagId");
            productType = getArguments().getString("productType");
        }
        adapter = new CommonAdapter<>(getContext(), ProductAdapterHolder.class);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<ProductInfo>() {
            @Override
            public void onClick(int i, ProductInfo productInfo) {
                // Tapping a product opens the detail route with its product_id.
                ARouter.getInstance().build("/ui/Goods/Detail")
                        .withString("productId", productInfo.product_id)
                        .navigation();
            }
        });


        // A square cover side for each column: screen width minus 30 dp, halved. For example, with
        // mScreenWidth 1080 and 30 dp converting to 90 px, the side is (1080 − 90) / 2 = 495.
        int coverSide = (mScreenWidth - DensityUtil.getInstance().dip2px(getContext(), 30.0F)) / 2;
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<ProductInfo, ProductAdapterHolder>() {
            @Override
            public void onBind(int i, ProductInfo productInfo, ProductAdapterHolder productAdapterHolder) {
                // The height is set on every bind because holders are reused. The same drawable
                // serves as placeholder and error image.
                productAdapterHolder.ivProduct.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        coverSide));
                Glide.with(getActivity())
                        .load(productInfo.cover)
                        .placeholder(R.drawable.pic_load_error)
                        .error(R.drawable.pic_load_error)
                        .into(productAdapterHolder.ivProduct);

            }
        });

        mPageHelper = new PageHelperBuilder<ProductInfo>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        getData(page);
                    }
                })
                .setRecyclerView(recyclerView)
                .setRefreshLayout(smartRefreshLayout)
                .setEmptyView(errorView)
                .setAdapter(adapter)
                .create();

        // Starts the first load.
        mPageHelper.refresh();
    }


    private void getData(int page) {
        // The host activity holds the subscription, so a request still running is dropped when it
        // is destroyed.
        ((BaseActivity) getActivity()).addSubscribe(PropApi.getInstance().productList(page, cateId, null, null)
                .compose(RxSchedulers.inIoMain())

                .subscribe(data -> {
                    Gson gson = new Gson();
                    // The untyped payload is round-tripped through JSON to get a typed
                    // ProductListResp.
                    ProductListResp info = gson.fromJson(gson.toJson(data.data), ProductListResp.class);
                    // The response's own page number goes along with its items.
                    mPageHelper.handleResult(info.getPage(), info.getList());
                }, e -> {
                    // Any request error is reported to PageHelper through refreshFiled.
                    mPageHelper.refreshFiled();
                }));
    }


    @LayoutId(R.layout.item_home_goods)
    public static class ProductAdapterHolder extends CommonHolder<ProductInfo> {
        @ViewId(R.id.iv_product)
        ImageView ivProduct;

        @ViewId(R.id.tv_name)
        TextView tvName;

        @ViewId(R.id.tv_isBest)
        TextView tvIsBest;

        @ViewId(R.id.tv_priceBrick)
        TextView tvPriceBrick;

        @ViewId(R.id.tv_priceCode)
        TextView tvPriceCode;

        @ViewId(R.id.tv_Unit)
        TextView tvUnit;


        @Override
        public void bindData(ProductInfo productInfo) {

            setTextViewText(tvName, productInfo.name);
            setTextViewText(tvIsBest, productInfo.tag_name);


            // ant_brick and price fill the two price views.
            setTextViewText(tvPriceBrick, productInfo.ant_brick);
            setTextViewText(tvPriceCode, productInfo.price);
        }
    }

}
