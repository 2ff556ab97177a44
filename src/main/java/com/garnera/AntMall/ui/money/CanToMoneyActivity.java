/*
 * Screen listing wallet entries under four balance figures, with a link that opens the exchange
 * screen. A PageHelper drives the paging. It calls getData with a page number, and getData fetches
 * that page from PropApi, fills the amount texts and hands the list back through handleResult, or
 * reports refreshFiled on failure. Every onResume calls refresh, so figures and list reload each
 * time the screen comes back into view. For that, mPageHelper must already have been built in
 * initViews when onResume first runs.
 */
package com.garnera.AntMall.ui.money;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.entities.AmountDetail;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.UCenterService;
import com.garnera.AntMall.net.request.CanToMoneyResp;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;
import com.garnera.AntMall.utils.ToastUtil;

@Route(path = AliRoutePath.CantoMoney)
public class CanToMoneyActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.errorView)
    RelativeLayout errorView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_toMoney)
    TextView tvToMoney;
    @BindView(R.id.tv_allAmount)
    TextView tvAllAmount;
    @BindView(R.id.tv_lastAmount)
    TextView tvLastAmount;
    @BindView(R.id.tv_cantoAmount)
    TextView tvCantoAmount;
    /**
     * Rows reuse the holder class declared in WaitCheckOutActivity.
     */
    private CommonAdapter<AmountDetail.ListBean, WaitCheckOutActivity.CommonPayAdapterHolder> adapter;
    private PageHelper mPageHelper;
    private UCenterService uCenterService = HttpService.getInstance().getServiceApi(UCenterService.class);
    @Override
    protected void initViews() {
        setTv_title("可兑换余额");
        initList();
        tvToMoney.setOnClickListener(v -> {
            ARouter.getInstance().build("/ui/money/to").navigation();
        });
    }

    private void initList() {
        adapter = new CommonAdapter<>(this,WaitCheckOutActivity.CommonPayAdapterHolder.class);
        adapter.setOnBindListener((position, itemData, holder) -> {
            // Only the image is set here, to the same drawable for every row; itemData isn't read.
            holder.imageView.setImageResource(R.drawable.hongbao);
        });
        recyclerView.setAdapter(adapter);
        // Both scroll directions are turned off, so the list never scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        mPageHelper = new PageHelperBuilder<AmountDetail.ListBean>()
                .setDataSource((page, size) -> getData(page))
                .setRecyclerView(recyclerView)
                .setRefreshLayout(smartRefreshLayout)
                .setEmptyView(errorView)
                .setAdapter(adapter)
                .create();
    }

    private void getData(int page) {
        PropApi.getInstance().getWalletList(page)
                .compose(RxSchedulers.inIoMain()).subscribe(data -> {
            Gson gson = new Gson();
             CanToMoneyResp resp = gson.fromJson(gson.toJson(data.data), CanToMoneyResp.class);
            // The amounts are rewritten on every page load, later pages included, from whatever
            // that response carries.
            setTextViewText(tvMoney, resp.getAmount());
            setTextViewText(tvAllAmount, resp.getTotal_amount());
            setTextViewText(tvCantoAmount, resp.getWithdraw_amount());
            setTextViewText(tvLastAmount, resp.getYesterday_amount());
            mPageHelper.handleResult(page,resp.getList());
        },throwable -> {
            // Reports the failure to the helper first, then shows the error text.
            mPageHelper.refreshFiled();
            ToastUtil.show(throwable.getMessage());
        });
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_can_to_money;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen and relies on initViews having already created
        // mPageHelper.
        mPageHelper.refresh();
    }
}
