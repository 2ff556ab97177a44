/*
 * Shows a paged ranking list of SpotRanking rows under a header of today's and total figures, lets
 * the user send the day's claim request, and opens the checkout route. initViews sets the two
 * click handlers and calls initList, which builds the adapter, a non-scrolling layout manager and
 * a PageHelper whose data source is getData. onResume calls mPageHelper.refresh, so the screen
 * reloads every time it comes back to the front. Each successful getData fills the header, stores
 * the today_is_draw flag in is_receive_ant_nest and hands the rows to the PageHelper; the claim
 * button reads that flag before it sends anything.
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
import com.garnera.AntMall.net.api.UCenterService;
import com.garnera.AntMall.net.request.NestDetail;
import com.garnera.AntMall.net.request.SpotRanking;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.NoSlidelLinearLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

@Route(path = AliRoutePath.BonusWo)
public class BonusWoActivity extends BaseActivity {

    private UCenterService uCenterService = HttpService.getInstance().getServiceApi(UCenterService.class);

    {
//        是否领取蚁窝
        is_receive_ant_nest="";
    }
    /**
     * Set to a non-null value other than "0" by the block above, so the claim button sends its
     * request before any response arrives; each successful getData overwrites it with
     * getToday_is_draw, and "0" blocks further claims.
     */
    private String is_receive_ant_nest;

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_bonus_wo;
    }

    @BindView(R.id.tv_bonus_checkout)
    TextView tvBonusCheckout;
    @BindView(R.id.tv_todayNest)
    TextView tvTodayNest;
    @BindView(R.id.tv_allNest)
    TextView tvAllNest;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_checkOutNest)
    TextView tvCheckOutNest;
    @BindView(R.id.tv_getNest)
    TextView tvGetNest;

    @BindView(R.id.errorView)
    RelativeLayout errorView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    private PageHelper mPageHelper;
    private CommonAdapter<SpotRanking, rankAdapterHolder> adapter;

    @Override
    protected void initViews() {
        setTv_title("蚁窝分红");

        // Opens the checkout route and passes tag=2 as an int extra.
        tvBonusCheckout.setOnClickListener(view -> ARouter.getInstance().build("/ui/bonus/checkout").withInt("tag",2).navigation());
        tvGetNest.setOnClickListener(view -> {
            // A flag of "0" from the last load ends the handler with a toast and no request; any
            // other value goes on to getTodayNest.
            if (is_receive_ant_nest.equals("0")){
                ToastUtil.show("分红1天内只能结算一次");
                return;
            }

            PropApi.getInstance().getTodayNest()
                    .compose(RxSchedulers.inIoMain())
                    .subscribe(data -> {
                        ToastUtil.show(data.msg);
                        // After a successful claim the PageHelper refreshes, so getData can reload
                        // the header and the claim flag.
                        mPageHelper.refresh();

                    }, e -> ToastUtil.show(e.getMessage()));
        });

        initList();
    }

    private void initList() {
        adapter = new CommonAdapter<SpotRanking, rankAdapterHolder>(this,
                rankAdapterHolder.class);
        // Sets each row's rank badge: rows whose is_ranking_img is "1" load ranking_img and hide
        // the number, and all others show the 1-based position, e.g. position 0 shows "1". The
        // null check sends a missing flag to the number branch.
        adapter.setOnBindListener((int position, SpotRanking data, rankAdapterHolder holder) -> {
            if (data.getIs_ranking_img()!=null&&data.getIs_ranking_img().equals("1")){
                GlideHelper.LoadUrlPic(this,holder.image,data.getRanking_img());
                holder.image.setVisibility(View.VISIBLE);
                holder.tvRank.setVisibility(View.GONE);
            }else {
                holder.image.setVisibility(View.GONE);
                holder.tvRank.setVisibility(View.VISIBLE);
                holder.tvRank.setText(String.valueOf(position+1));
            }
        });
        recyclerView.setAdapter(adapter);
        NoSlidelLinearLayoutManager linearLayoutManager = new NoSlidelLinearLayoutManager(this);
        // Switches off the list's own scrolling through the custom layout manager.
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The data source ignores the pagination argument and passes only the page number to
        // getData, which reports back through handleResult or refreshFiled. It must be assigned
        // here before onResume calls refresh on it.
        mPageHelper = new PageHelperBuilder<>()
                .setDataSource((page, pagination) ->
                        getData(page))
                .setRecyclerView(recyclerView)
                .setRefreshLayout(smartRefreshLayout)
                .setEmptyView(errorView)
                .setAdapter(adapter)
                .create();

    }

    private void getData(int page) {
        PropApi.getInstance().getNestList(page)
                .compose(RxSchedulers.inIoMain())
                .subscribe(data -> {
                    Gson gson = new Gson();
                    // Round-trips data.data through Gson JSON to turn it into a typed NestDetail.
                    NestDetail nestDetail = gson.fromJson(gson.toJson(data.data), NestDetail.class);
                    setTextViewText(tvTodayNest,nestDetail.getToday_bounds());
                    setTextViewText(tvAllNest,nestDetail.getTotal_bounds());
                    // The settled-amount view is reset to "0" on every load, not filled from the
                    // response.
                    setTextViewText(tvCheckOutNest,"0");
                    is_receive_ant_nest = nestDetail.getToday_is_draw();
                    // Passes the requested page number together with the rows so the PageHelper
                    // can place them.
                    mPageHelper.handleResult(page, nestDetail.getList());

                }, e -> {
                    // A failed request notifies the PageHelper and shows the error message as a
                    // toast.
                    mPageHelper.refreshFiled();
                    ToastUtil.show(e.getMessage());
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one, so initViews does no separate first load.
        mPageHelper.refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call has run.
        ButterKnife.bind(this);
    }

    /**
     * Row holder inflated from item_rank. bindData fills the avatar, the name, today's and total
     * bonus and the user id, while the rank badge is set by the adapter's bind listener in
     * initList.
     */
    @LayoutId(R.layout.item_rank)
    public static class rankAdapterHolder extends CommonHolder<SpotRanking>{

        @ViewId(R.id.image)
        ImageView image;
        @ViewId(R.id.clv_photo)
        CircleImageView clvPhoto;
        @ViewId(R.id.tv_rank)
        TextView tvRank;
        @ViewId(R.id.tv_name)
        TextView tvName;
        @ViewId(R.id.tv_today)
        TextView tvToday;
        @ViewId(R.id.tv_all)
        TextView tvAll;
        @ViewId(R.id.tv_number)
        TextView tvNumber;


        @Override
        public void bindData(SpotRanking spotRanking) {
            GlideHelper.LoadHeadPic(getItemView().getContext(),clvPhoto,spotRanking.getAvatar());
            tvName.setText(spotRanking.getNickname());
            tvToday.setText("今日分红："+spotRanking.getToday_bounds());
            tvAll.setText("累计分红："+spotRanking.getTotal_bonus());
            tvNumber.setText("（ID:"+spotRanking.getUser_id()+"）");


        }
    }


}
