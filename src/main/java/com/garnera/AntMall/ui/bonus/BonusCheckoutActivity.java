/*
 * Shows a paged list of pending bonus settlement entries with the pending total, and lets the user
 * settle them. The int field tag picks the data source: 1 uses PropApi's spot endpoints and any
 * other value uses the nest endpoints, both for listing and for the settle button. PageHelper owns
 * paging: a refresh or a scroll makes it call load, which runs getData for that page. getData
 * hands the page's list back through handleResult or reports failure through refreshFiled. The
 * list reloads after a settle call succeeds and each time the screen resumes, and because onResume
 * uses mPageHelper, initList must have run before the first resume.
 */
package com.garnera.AntMall.ui.bonus;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.UCenterService;
import com.garnera.AntMall.net.request.CommonPayItem;
import com.garnera.AntMall.net.request.WaitCheckOutResp;
import com.garnera.AntMall.ui.trade.DetailYiActivity;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.NoSlidelLinearLayoutManager;

@Route(path = AliRoutePath.BonusCheckOut)
public class BonusCheckoutActivity extends BaseActivity {

    @BindView(R.id.tv_bonus_checkout)
    TextView tvCheckOut;                                             //立即结算
    private PageHelper mPageHelper;            //refresh辅助类;
    private UCenterService uCenterService;
    /**
     * Set from the "tag" intent extra by the ARouter injector; 1 selects the spot endpoints, and
     * any other value, including the default 0, selects the nest endpoints.
     */
    int tag;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.errorView)
    RelativeLayout errorView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_amountNum)
    TextView tvAmountNum;
    private CommonAdapter<CommonPayItem,DetailYiActivity.CommonPayAdapterHolder> adapter;


    public BonusCheckoutActivity() {
        uCenterService = HttpService.getInstance().getServiceApi(UCenterService.class);
    }

    @Override
    protected void initViews() {
        setTv_title("结算分红");
        // Settles the pending amount for the source chosen by tag; on success the server message
        // is shown and the list reloads, and on failure only the error message is shown.
        tvCheckOut.setOnClickListener(view -> {
            if (tag==1){
                PropApi.getInstance().checkOutSpot()
                        .compose(RxSchedulers.inIoMain()).subscribe(data->{
                    ToastUtil.show(data.msg);
                    mPageHelper.refresh();
                    },e->ToastUtil.show(e.getMessage()));
            }else {
                PropApi.getInstance().checkOutNest()
                        .compose(RxSchedulers.inIoMain()).subscribe(data->{
                    ToastUtil.show(data.msg);
                    mPageHelper.refresh();
                },e->ToastUtil.show(e.getMessage()));
            }
        });
        initList();

    }
    private void initList() {

        // Row layout and views come from the holder declared in DetailYiActivity, so that holder
        // must keep its ivPic and tvAmountNum fields.
        adapter = new CommonAdapter<>(this, DetailYiActivity.CommonPayAdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<CommonPayItem, DetailYiActivity.CommonPayAdapterHolder>() {
            @Override
            public void onBind(int i, CommonPayItem payItem, DetailYiActivity.CommonPayAdapterHolder commonPayAdapterHolder) {
                commonPayAdapterHolder.ivPic.setImageResource(R.drawable.zuanshi);
                setTextViewText(commonPayAdapterHolder.tvAmountNum,payItem.getPostal_amount());
                // The null check guards contains; an amount such as "-12.50" is coloured #f46500,
                // while "12.50" or a null amount gets #f49d00.
                if (payItem.getPostal_amount()!=null&&payItem.getPostal_amount().contains("-")){
                    commonPayAdapterHolder.tvAmountNum.setTextColor(Color.parseColor("#f46500"));
                }else {
                    commonPayAdapterHolder.tvAmountNum.setTextColor(Color.parseColor("#f49d00"));
                }
            }
        });
        recyclerView.setAdapter(adapter);
        NoSlidelLinearLayoutManager linearLayoutManager = new NoSlidelLinearLayoutManager(this);
        // The list itself is kept from scrolling by switching off this layout manager's scroll
        // flag.
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Only the page number reaches the request; pageSize from PageHelper is not forwarded.
        mPageHelper = new PageHelperBuilder<>().setDataSource(new PageHelper.DataSource() {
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
    }




    private void getData(int page) {
        if (tag==1){
            PropApi.getInstance().getCheckOutSpot(page).compose(RxSchedulers.inIoMain()).subscribe(data->{
                Gson gson = new Gson();
                // data.data is turned back into JSON and parsed again so the payload maps onto the
                // fields of WaitCheckOutResp.
                WaitCheckOutResp checkOutResp = gson.fromJson(gson.toJson(data.data), WaitCheckOutResp.class);
                // Spot and nest responses carry the pending total in different fields, so each
                // branch reads its own.
                setTextViewText(tvAmountNum, checkOutResp.getBe_close_spot());
                mPageHelper.handleResult(page, checkOutResp.getList());
            }, e->{
                // The failure is reported to PageHelper so it can end its refreshing or loading
                // state.
                mPageHelper.refreshFiled();
                ToastUtil.show(e.getMessage());
            });
        }else {
            PropApi.getInstance().getCheckOutNest(page).compose(RxSchedulers.inIoMain()).subscribe(data->{
                Gson gson = new Gson();
                WaitCheckOutResp checkOutResp = gson.fromJson(gson.toJson(data.data), WaitCheckOutResp.class);
                setTextViewText(tvAmountNum, checkOutResp.getBe_close_nest());
                mPageHelper.handleResult(page, checkOutResp.getList());
            }, e->{
                mPageHelper.refreshFiled();
                ToastUtil.show(e.getMessage());
            });
        }

    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including right after the screen is first
        // created.
        mPageHelper.refresh();
    }





    @Override
    protected int setContentId() {
        return R.layout.activity_bonus_checkout;
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields stay null until this bind, so nothing may touch them before it.
        ButterKnife.bind(this);
    }
}
