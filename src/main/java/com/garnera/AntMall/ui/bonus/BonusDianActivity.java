/*
 * Shows today's and total spot bonus, a ranking list paged through PageHelper, and two actions:
 * claiming today's bonus and opening the "/ui/bonus/checkout" route. getData loads a page from
 * getSpotList, fills the header totals, records whether today's bonus is marked as drawn, and
 * passes the ranking list to PageHelper. The claim button checks that flag before it calls
 * getTodaySpot, and it reloads the list on success. onResume refreshes through mPageHelper, which
 * initList creates, so initList must run before the first resume.
 */
package com.garnera.AntMall.ui.bonus;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.UCenterService;
import com.garnera.AntMall.net.request.NestDetail;
import com.garnera.AntMall.net.request.SpotRanking;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.NoSlidelLinearLayoutManager;

@Route(path = AliRoutePath.BonusDian)
public class BonusDianActivity extends BaseActivity {

    @BindView(R.id.tv_todayNest)
    TextView tvTodayNest;                                                //今日已分红
    @BindView(R.id.tv_allNest)
    TextView tvAllNest;                                            //累计分红
    @BindView(R.id.tv_checkOutNest)
    TextView tvCheckOutNest;                                         //待结算分红
    @BindView(R.id.tv_getNest)
    TextView tvGetNest;                                                    //领取
    @BindView(R.id.tv_bonus_checkout)
    TextView tvBonusCheckout;                                             //立即结算
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.errorView)
    RelativeLayout errorView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Rows use the ranking holder declared in BonusWoActivity, which supplies the image and tvRank
     * views.
     */
    private CommonAdapter<SpotRanking,BonusWoActivity.rankAdapterHolder> adapter;
    private PageHelper mPageHelper;            //refresh辅助类;
    UCenterService uCenterService;
    /**
     * Copied from today_is_draw on each load. Only "0" blocks the claim button, so the initial
     * empty string, a null or any other value lets the request go out.
     */
    private String is_receive_ant_spot="";

    public BonusDianActivity() {
        uCenterService = HttpService.getInstance().getServiceApi(UCenterService.class);

    }

    @Override
    protected void initViews() {
        setTv_title("蚁点分红");
        tvBonusCheckout.setOnClickListener(view -> {
            // tag 1 is the value BonusCheckoutActivity treats as the spot source, so the
            // settlement screen lists and settles spot entries.
            ARouter.getInstance().build("/ui/bonus/checkout")
                    .withInt("tag",1).navigation();
        });
        tvGetNest.setOnClickListener(view -> {
            // The check uses the value from the last load, so a claim made elsewhere is not seen
            // until the next load.
            if ("0".equals(is_receive_ant_spot)){
                ToastUtil.show("分红1天内只能结算一次");
                return;
            }
            PropApi.getInstance().getTodaySpot()
                    .compose(RxSchedulers.inIoMain()).subscribe(data->{
                        ToastUtil.show(data.msg);
                        mPageHelper.refresh();
            },e->ToastUtil.show(e.getMessage()));
        });
        initList();

    }
    private void initList() {
        adapter = new CommonAdapter<>(this, BonusWoActivity.rankAdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<SpotRanking, BonusWoActivity.rankAdapterHolder>() {
            @Override
            public void onBind(int i, SpotRanking spotRanking, BonusWoActivity.rankAdapterHolder rankHolder) {
                // When is_ranking_img is "1", the row shows the ranking image instead of a number.
                // Otherwise the number is the position plus one, so position 0 shows "1". Both
                // visibilities are set each time because holders are reused and may still show the
                // other state.
                if (spotRanking.getIs_ranking_img()!=null&&spotRanking.getIs_ranking_img().equals("1")){
                    GlideHelper.LoadUrlPic(BonusDianActivity.this,rankHolder.image,spotRanking.getRanking_img());
                    rankHolder.image.setVisibility(View.VISIBLE);
                    rankHolder.tvRank.setVisibility(View.GONE);
                }else {
                    rankHolder.image.setVisibility(View.GONE);
                    rankHolder.tvRank.setVisibility(View.VISIBLE);
                    rankHolder.tvRank.setText(String.valueOf(i+1));

                }
            }
        });
        recyclerView.setAdapter(adapter);
        NoSlidelLinearLayoutManager linearLayoutManager = new NoSlidelLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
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
        PropApi.getInstance().getSpotList(page).compose(RxSchedulers.inIoMain()).subscribe(data->{
            Gson gson = new Gson();
            // data.data is turned back into JSON and parsed again so the payload maps onto the
            // fields of NestDetail.
            NestDetail nestDetail = gson.fromJson(gson.toJson(data.data), NestDetail.class);
            setTextViewText(tvTodayNest,nestDetail.getToday_bounds());
            setTextViewText(tvAllNest,nestDetail.getTotal_bounds());
            // The pending field is always set to "0" here, and no value from the response is used
            // for it.
            setTextViewText(tvCheckOutNest,"0");
            is_receive_ant_spot = nestDetail.getToday_is_draw();
            // Only the list goes to PageHelper; the header fields are rewritten on every page
            // load, not just the first one.
            mPageHelper.handleResult(page, nestDetail.getList());
        }, e->{
            // The failure is reported to PageHelper so it can end its refreshing or loading state.
            mPageHelper.refreshFiled();
            ToastUtil.show(e.getMessage());
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields stay null until this bind, so nothing may touch them before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, which also refreshes the drawn flag used by the
        // claim button.
        mPageHelper.refresh();
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_bonus_dian;
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }



}
