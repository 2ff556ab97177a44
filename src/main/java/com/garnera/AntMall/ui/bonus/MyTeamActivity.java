/*
 * Shows a team screen: a header built from top_info, covering both its member fields and the
 * current user's my_ fields, above a paged list of team members. initViews calls initList, which
 * builds the adapter and a non-scrolling layout manager, sets the WeChat-image click handler,
 * creates a PageHelper whose data source is getData, and then calls getData(1) directly for the
 * first load. Each successful getData replaces myTeamResp, rewrites every header view from it and
 * passes the member list to the PageHelper; a failure notifies the PageHelper and shows the error
 * as a toast.
 */
package com.garnera.AntMall.ui.bonus;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.garnera.AntMall.net.request.MyTeamResp;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.NoSlidelLinearLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

@Route(path = AliRoutePath.MyTeam)
public class MyTeamActivity extends BaseActivity {
    UCenterService uCenterService = HttpService.getInstance().getServiceApi(UCenterService.class);
    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_my_team;
    }

    @BindView(R.id.clv_photo)
    CircleImageView clvPhoto;
    @BindView(R.id.tv_nk_name)
    TextView tvNkName;
    @BindView(R.id.tv_userType)
    TextView tvUserType;
    @BindView(R.id.iv_QrCode)
    ImageView ivQrCode;
    @BindView(R.id.tv_numDirect)
    TextView tvNumDirect;
    @BindView(R.id.tv_numInDirect)
    TextView tvNumInDirect;
    @BindView(R.id.tv_numPunishments)
    TextView tvNumPunishments;
    @BindView(R.id.tv_numActiveDirect)
    TextView tvNumActiveDirect;
    @BindView(R.id.tv_numActiveInDirect)
    TextView tvNumActiveInDirect;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_weChat)
    TextView tvWeChat;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.errorView)
    RelativeLayout errorView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_myId)
    TextView tvMyId;
    @BindView(R.id.tv_myLevel)
    TextView tvMyLevel;
    @BindView(R.id.tv_myCreate)
    TextView tvMyCreate;

    @BindView(R.id.ll_sellWeChat)
    LinearLayout llSellWeChat;
    @BindView(R.id.tv_userLevel)
    TextView tvUserLevel;

    private PageHelper mPageHelper;
    private CommonAdapter<MyTeamResp.Member, memberAdapterHolder> adapter;

    /**
     * Last successful response, replaced on each load; it stays null until the first load
     * finishes, which the click handler checks.
     */
    MyTeamResp myTeamResp;

    @Override
    protected void initViews() {
        setTv_title("我的团队");
        initList();
    }

    private void initList() {
        adapter = new CommonAdapter<MyTeamResp.Member, memberAdapterHolder>(this,
                memberAdapterHolder.class);
        recyclerView.setAdapter(adapter);
        NoSlidelLinearLayoutManager linearLayoutManager = new NoSlidelLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Shows top_info's wx_code_img from the most recent response; before one has loaded
        // there is nothing to show.
        llSellWeChat.setOnClickListener(view -> {
            if (myTeamResp == null) {
                return;
            }
            GlideHelper.showPic(MyTeamActivity.this,myTeamResp.getTop_info().getWx_code_img());
        });


        // The data source drops the pagination argument and forwards only the page number. This
        // activity has no onResume refresh, so the explicit getData(1) below is what fills the
        // screen when it opens.
        mPageHelper = new PageHelperBuilder<>()
                .setDataSource((page, pagination) ->
                        getData(page))
                .setRecyclerView(recyclerView)
                .setRefreshLayout(smartRefreshLayout)
                .setEmptyView(errorView)
                .setAdapter(adapter)
                .create();

        // Comes after mPageHelper is assigned, because both getData callbacks call into it.
        getData(1);

    }

    private void getData(int page) {
        PropApi.getInstance().getMyTeam(page)
                .compose(RxSchedulers.inIoMain())
                .subscribe(data -> {
                    Gson gson = new Gson();
                    // Round-trips data.data through Gson JSON to turn it into a typed MyTeamResp.
                    myTeamResp = gson.fromJson(gson.toJson(data.data), MyTeamResp.class);
                    GlideHelper.LoadHeadPic(this,clvPhoto,myTeamResp.getTop_info().getAvatar());
                    setTextViewText(tvNkName,myTeamResp.getTop_info().getUser_name());
                    setTextViewText(tvUserType,myTeamResp.getTop_info().getLevel_sign());
                    // An is_agency of "1" shows the operator label; any other value shows the
                    // ordinary-user label.
                    if (myTeamResp.getTop_info().getIs_agency().equals("1")){
                        tvUserLevel.setText("运营商");
                    }else {
                        tvUserLevel.setText("普通用户");
                    }

                    // Each header line is a fixed Chinese label followed by the raw top_info
                    // value.
                    setTextViewText(tvId,"ID："+myTeamResp.getTop_info().getId());
                    setTextViewText(tvCreateTime,"注册："+myTeamResp.getTop_info().getAdd_time());
                    setTextViewText(tvWeChat,"微信："+myTeamResp.getTop_info().getWeixin());
                    setTextViewText(tvNumDirect,"直推人数："+myTeamResp.getTop_info().getDirect_num());
                    setTextViewText(tvNumInDirect,"次推人数："+myTeamResp.getTop_info().getIndirect_num());
                    setTextViewText(tvNumActiveDirect,"直推激活："+myTeamResp.getTop_info().getDirect_active_num());
                    setTextViewText(tvNumActiveInDirect,"次推激活："+myTeamResp.getTop_info().getIndirect_active_num());
                    setTextViewText(tvNumPunishments,"团队渠道："+myTeamResp.getTop_info().getTeam_channels());

                    setTextViewText(tvMyId,"我的ID:"+myTeamResp.getTop_info().getMy_user_id());
                    // Same two-way choice as above, but from my_is_agency, and with the level
                    // prefix included in the text.
                    if (myTeamResp.getTop_info().getMy_is_agency().equals("1")){
                        tvMyLevel.setText("等级：运营商");
                    }else {
                        tvMyLevel.setText("等级：普通用户");
                    }
                    setTextViewText(tvMyCreate,"注册："+myTeamResp.getTop_info().getMy_add_time());

                    // The page number comes from the response's page string, parsed with
                    // Integer.valueOf, not from the page that was requested.
                    mPageHelper.handleResult(Integer.valueOf(myTeamResp.getPage()), myTeamResp.getList());

                }, e -> {
                    // Notifies the PageHelper of the failure and shows the error message as a
                    // toast.
                    mPageHelper.refreshFiled();
                    ToastUtil.show(e.getMessage());
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call has run.
        ButterKnife.bind(this);
    }

    /**
     * Row holder inflated from item_team_member. bindData fills the avatar and labelled name, join
     * time, mobile, direct-referral count and WeChat id for one MyTeamResp.Member.
     */
    @LayoutId(R.layout.item_team_member)
    public static class memberAdapterHolder extends CommonHolder<MyTeamResp.Member>{

        @ViewId(R.id.clv_photo)
        public CircleImageView clvPhoto;
        @ViewId(R.id.tv_nk_name)
        public TextView tvNkName;
        @ViewId(R.id.tv_time)
        public TextView tvTime;
        @ViewId(R.id.tv_pushNum)
        public TextView tvPushNum;
        @ViewId(R.id.tv_weChat)
        public TextView tvWeChat;
        @ViewId(R.id.tv_mobile)
        public TextView tvMobile;



        @Override
        public void bindData(MyTeamResp.Member member) {
            GlideHelper.LoadHeadPic(getItemView().getContext(),clvPhoto,member.getAvatar());
            setTextViewText(tvNkName,member.getUser_name());
            // The time shown here comes from add_team_time, not from the add_time field the header
            // uses.
            setTextViewText(tvTime,"注册时间: "+member.getAdd_team_time());

            setTextViewText(tvMobile,"手机号码："+member.getMobile());
            setTextViewText(tvPushNum,"直推人数："+member.getDirect_num());
            setTextViewText(tvWeChat,"微信号："+member.getWeixin());

        }
    }
}
