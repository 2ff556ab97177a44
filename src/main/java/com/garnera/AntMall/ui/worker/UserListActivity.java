/*
 * Lists the users bound to the current volunteer, page by page, with totals for all friends and
 * active ones. initList builds an adapter reusing MyTeamActivity's member row holder, sets up a
 * list manager with scrolling turned off, and creates a PageHelper whose data source calls getData
 * with the requested page. It then loads page 1. getData requests bondWithMe(page), updates both
 * counts and hands the page number and list to PageHelper. A failed request is reported to
 * PageHelper through refreshFiled.
 */
package com.garnera.AntMall.ui.worker;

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
import com.garnera.AntMall.net.api.WorkerService;
import com.garnera.AntMall.net.request.MyTeamResp;
import com.garnera.AntMall.net.request.UserListResp;
import com.garnera.AntMall.ui.bonus.MyTeamActivity;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;
import com.garnera.AntMall.wedgit.NoSlidelLinearLayoutManager;

@Route(path = AliRoutePath.UserList)
public class UserListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_allNum)
    TextView tvAllNum;
    @BindView(R.id.tv_jihuoNum)
    TextView tvJihuoNum;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.errorView)
    RelativeLayout errorView;

    private WorkerService workerService = HttpService.getInstance().getServiceApi(WorkerService.class);
    private PageHelper mPageHelper;
    private CommonAdapter<MyTeamResp.Member, MyTeamActivity.memberAdapterHolder> adapter;

    @Override
    protected int setContentId() {
        return R.layout.activity_user_list;
    }

    @Override
    protected void initViews() {
        setTv_title("蚁友名单");
        initList();
    }

    private void initList() {
        adapter = new CommonAdapter<>(this, MyTeamActivity.memberAdapterHolder.class);
        // Fills the row fields this screen uses: direct-referral count and registration time, each
        // after a label, plus the avatar.
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<MyTeamResp.Member, MyTeamActivity.memberAdapterHolder>() {
            @Override
            public void onBind(int position, MyTeamResp.Member data, MyTeamActivity.memberAdapterHolder holder) {
                setTextViewText(holder.tvPushNum, "直推人数：" + data.getDirect_num());
                setTextViewText(holder.tvTime, "注册时间: " + data.getFormat_add_time());
                GlideHelper.LoadHeadPic(UserListActivity.this, holder.clvPhoto, data.getAvatar_url());
            }
        });
        recyclerView.setAdapter(adapter);
        NoSlidelLinearLayoutManager manager = new NoSlidelLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);
        // PageHelper links the adapter, refresh layout and empty view; the load callback ignores
        // pageSize and forwards only the page number.
        mPageHelper = new PageHelperBuilder<>()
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
        // The first page is requested here by hand; mPageHelper is assigned just above, so it
        // exists before any response arrives.
        getData(1);
    }

    private void getData(int page) {
        PropApi.getInstance().bondWithMe(page).compose(RxSchedulers.inIoMain())
                .subscribe(s -> {
                    Gson gson = new Gson();
                    // Round-trips s.data through JSON to turn the generic payload into a
                    // UserListResp.
                    UserListResp resp = gson.fromJson(gson.toJson(s.data), UserListResp.class);

                    // Both counts are set again on every page response, so the latest response
                    // wins.
                    setTextViewText(tvAllNum, resp.getFriend_num());
                    setTextViewText(tvJihuoNum, resp.getActive_num());

                    // Hands over the page number the server reports, not the one requested;
                    // Integer.valueOf throws NumberFormatException if that string is not numeric.
                    mPageHelper.handleResult(Integer.valueOf(resp.getPage()), resp.getList());
                }, e -> {
                    // On any error PageHelper is told the load failed; no message is shown to the
                    // user.
                    mPageHelper.refreshFiled();
                });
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
}
