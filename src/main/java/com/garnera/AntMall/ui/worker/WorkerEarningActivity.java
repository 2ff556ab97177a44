/*
 * Shows a volunteer's earnings page: a header with avatar, nickname, ID and totals, and two tabs
 * that each page through a list of earning records. initViews sets the title, builds the tabs over
 * WorkerEarningFragment instances and loads page 1 of type 1. Pull-to-refresh and load-more go
 * through refresh(), which maps the current tab to a type and page and calls getData(). Each
 * response refreshes the header and hands its list to the matching fragment, whose page field is
 * the state that carries from one request to the next.
 */
package com.garnera.AntMall.ui.worker;

import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnera.AntMall.R;
import com.garnera.AntMall.adapter.MyPageAdapter;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.WorkerService;
import com.garnera.AntMall.net.request.WorkerEarningResp;
import com.garnera.AntMall.utils.GlideHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

@Route(path = AliRoutePath.WorkerEarning)
public class WorkerEarningActivity extends BaseActivity {

    @BindView(R.id.rl_backparent)
    RelativeLayout rlBackparent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.clv_photo)
    CircleImageView clvPhoto;
    @BindView(R.id.tv_nk_name)
    TextView tvNkName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_numAll1)
    TextView tvNumAll1;
    @BindView(R.id.tv_numAll)
    TextView tvNumAll;
    @BindView(R.id.tv_numZuan)
    TextView tvNumZuan;
    @BindView(R.id.tv_numMa)
    TextView tvNumMa;
    @BindView(R.id.tv_numYong)
    TextView tvNumYong;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    WorkerService workerService = HttpService.getInstance().getServiceApi(WorkerService.class);
    /**
     * Three fragments are created, but only the first two go into mFragments; refresh() and
     * getData() reach those two directly through their fields.
     */
    private WorkerEarningFragment workerEarningFragment = new WorkerEarningFragment();
    private WorkerEarningFragment workerEarningFragment2 = new WorkerEarningFragment();
    private WorkerEarningFragment workerEarningFragment3 = new WorkerEarningFragment();
    /**
     * mFragments and mTitles are kept in step: index i is both the pager page and that tab's
     * title.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    @Override
    protected int setContentId() {
        return R.layout.activity_worker_earning;
    }

    @Override
    protected void initViews() {
        setTv_title("收益表");
        initTab();
        // The first list loads right away as type 1, page 1, which matches tab 0, the tab shown
        // first.
        getData(1, 1);

    }

    private void initTab() {
//这里用的是TabLayout + ViewPager 基本使用
        mFragments.add(workerEarningFragment);
        mTitles.add("钻收益");
        mFragments.add(workerEarningFragment2);
        mTitles.add("码收益");

        //创建适配器
        MyPageAdapter myPageAdapter = new MyPageAdapter(getSupportFragmentManager(), mFragments);
        // The limit equals the page count (2), so the pager keeps both pages' views alive and
        // neither list has to be rebuilt when the user switches tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setAdapter(myPageAdapter);
        //绑定ViewPager
        tabLayout.setupWithViewPager(viewPager);
        // Each tab gets the custom item_sell_icon view. Tab 0 starts in the selected color and the
        // others in the hint color, and the listener below keeps those colors in line with the
        // selection. Below Jelly Bean the title text is never set.
        for (int i = 0; i < myPageAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.item_sell_icon);
            TextView textView = tabAt.getCustomView().findViewById(R.id.tabtext);
            tabAt.getCustomView().findViewById(R.id.tab_line);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (i == 0) {
                    textView.setText(mTitles.get(i));
                    textView.setTextColor(getResources().getColor(R.color.bg_title));
                } else {
                    textView.setText(mTitles.get(i));
                    textView.setTextColor(getResources().getColor(R.color.text_hint_color));

                }
            }

        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tabtext);
                    textView.setTextColor(getResources().getColor(R.color.bg_title));

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tabtext);
                textView.setTextColor(getResources().getColor(R.color.text_hint_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Pull-to-refresh and load-more both go through refresh(), which loads the current tab's
        // page from that fragment's page field; a refresh first sets it back to page 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((WorkerEarningFragment) mFragments.get(viewPager.getCurrentItem())).page = 1;
                refresh();
            }
        });
    }
    private void refresh() {
        // Tab index 0 loads type 1 and index 1 loads type 2, each with that fragment's page. For
        // example, on tab 1 after two pages that both had items, page is 3, so a load-more calls
        // getData(2, 3).
        if (viewPager.getCurrentItem() == 0) {
            getData(1, workerEarningFragment.page);

        } else if (viewPager.getCurrentItem() == 1) {
            getData(2, workerEarningFragment2.page);

        } else {
            // Any other index has no list to load, so both spinners are closed here rather than
            // left running.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 获取志愿者收益
     * @param typePos 1钻收益 2码收益
     * @param page 页码
     */
    private void getData(int typePos, int page) {
        PropApi.getInstance().volunteerEarning(typePos, page)
                .compose(RxSchedulers.inIoMain())
                .subscribe(o -> {
                    // Both finish calls run whichever gesture started the load, so one callback
                    // serves refresh and load-more alike.
                    refreshLayout.finishLoadMore(true);
                    refreshLayout.finishRefresh(true);
                    Gson gson = new Gson();
                    // o.data is written back to JSON and parsed again, which turns its untyped
                    // contents into a WorkerEarningResp; fields missing from the JSON keep their
                    // default values.
                    WorkerEarningResp earningResp = gson.fromJson(gson.toJson(o.data),
                            WorkerEarningResp.class);
                    // The header is refilled from every response, whichever tab asked for it;
                    // tvNumAll1 and tvNumYong are not set here.
                    GlideHelper.LoadHeadPic(this, clvPhoto, earningResp.getAvatar_url());
                    setTextViewText(tvNkName, earningResp.getNickname());
                    setTextViewText(tvId, "ID："+earningResp.getUser_id());
                    setTextViewText(tvNumZuan, earningResp.getBrick_num());
                    setTextViewText(tvNumMa, earningResp.getCode_num());
                    setTextViewText(tvNumAll, earningResp.getBound_num());
                    // Only types 1 and 2 touch a list. Page 1 replaces what the adapter holds and
                    // later pages are appended, advancing the fragment's page.
                    if (typePos == 1) {
                        // handleResult works on the fragment's adapter and list view, so that
                        // fragment's view must exist by the time the response arrives.
                        workerEarningFragment.handleResult(page, earningResp.getList());

                    } else if (typePos == 2) {
                        workerEarningFragment2.handleResult(page, earningResp.getList());
                    }

                }, throwable -> {
                    // On failure page is left as it was, so the next pull or load-more asks for
                    // the same page again; false marks the refresh or load as failed.
                    refreshLayout.finishLoadMore(false);
                    refreshLayout.finishRefresh(false);
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through WorkerEarningActivity_ViewBinding, searching the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected Class getViewModelClass() {
        // This screen uses no view model class.
        return null;
    }
}
