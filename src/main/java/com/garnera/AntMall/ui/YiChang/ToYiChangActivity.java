/*
 * Shows three paged lists in tabs and fetches every page for them itself. Each fragment gets an
 * OnLoadMoreListener that calls getData with a fixed type (1 for the first tab, 2 for the second,
 * 3 for the third) and the page index it asks for. getData asks PropApi for that type and page and
 * converts the payload into a ChangDetailResp. It then writes the two totals into the header
 * TextViews and hands the page number and item list to the matching fragment's mPageHelper.
 * initTab uses the bound tabLayout and viewPager fields, so binding must have happened before it
 * runs.
 */
package com.garnera.AntMall.ui.YiChang;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.garnera.AntMall.R;
import com.garnera.AntMall.adapter.MyPageAdapter;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.AntService;
import com.garnera.AntMall.net.request.ChangDetailResp;
import com.garnera.AntMall.ui.common.OnLoadMoreListener;
import com.garnera.AntMall.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the activity with ARouter under AliRoutePath.ToYiChang, so it is opened by that path.
 */
@Route(path = AliRoutePath.ToYiChang)
public class ToYiChangActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_numZuan)
    TextView tvNumZuan;
    @BindView(R.id.tv_numDian)
    TextView tvNumDian;

    /**
     * mFragments and mTitles are parallel lists: entry i of each describes ViewPager page i and
     * tab i, so they must be added in the same order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * The fragments are kept in fields so getData can reach each one's mPageHelper when a response
     * arrives.
     */
    private YiChangListFragment mYiChangListFragment;
    private YiChangDoneFragment mDoingFragment;
    private YiChangDoneFragment mDoneFragment;


    AntService antService = HttpService.getInstance().getServiceApi(AntService.class);


    @Override
    protected int setContentId() {
        return R.layout.activity_to_yi_chang;
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected void initViews() {
       super.setTv_title("兑换蚁场");
        initTab();
    }

    private void initTab() {
        mYiChangListFragment = new YiChangListFragment(new OnLoadMoreListener() {
            @Override
            public void OnLoad(int index, int pageSize) {
                getData(1, index);
            }
        });
        mFragments.add(mYiChangListFragment);
        mTitles.add("蚁场列表");

        // mDoingFragment and mDoneFragment are the same class; only the type each listener passes
        // to getData (2 or 3) decides which list it shows.
        mDoingFragment = new YiChangDoneFragment(new OnLoadMoreListener() {
              @Override
              public void OnLoad(int index, int pageSize) {
                  getData(2, index);
              }
          });
        mFragments.add(mDoingFragment);
        mTitles.add("进行中");
        mDoneFragment = new YiChangDoneFragment(new OnLoadMoreListener() {
               @Override
               public void OnLoad(int index, int pageSize) {
                   getData(3, index);
               }
           });
        mFragments.add(mDoneFragment);
        mTitles.add("已完成");
        MyPageAdapter appPagerAdapter = new MyPageAdapter(getSupportFragmentManager(), mFragments);
        // With three pages, an offscreen limit of 2 keeps every page within reach of the current
        // one, so all three fragments and their loaded lists stay alive while tabs are switched.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(appPagerAdapter);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) below finds a tab
        // for every index the loop visits.
        tabLayout.setupWithViewPager(viewPager);

        // Gives each tab the item_sell_icon view and its title from mTitles; tab 0 starts
        // highlighted because the ViewPager opens on page 0.
        for (int i = 0; i < appPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);//获得每一个tab
            //给每一个tab设置view
            tab.setCustomView(R.layout.item_sell_icon);
            TextView textView = tab.getCustomView().findViewById(R.id.tabtext);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (i == 0) {
                    //第一个tab被选中,所以文字设置成高亮
                    textView.setText(mTitles.get(i));
                    textView.setTextColor(getResources().getColor(R.color.bg_title));
                } else {
                    textView.setText(mTitles.get(i));
                    textView.setTextColor(getResources().getColor(R.color.text_hint_color));
                }
            }
        }

        // Keeps the tab text colours in step with the selection: the selected tab turns bg_title
        // and the tab being left turns text_hint_color.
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
                tab.getCustomView().findViewById(R.id.tab_line);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



    }

    /**
     * type picks both the list requested from the server and the fragment that receives it; for
     * example getData(2, 3) requests ChangList(2, 3) and passes the result to
     * mDoingFragment.mPageHelper.
     */
    private void getData(int type,int page) {
        PropApi.getInstance().ChangList(type,page)
                .compose(RxSchedulers.inIoMain())
                .subscribe(data -> {
                    Gson gson = new Gson();
                    // Turning data.data back into JSON and parsing it again converts whatever
                    // object the response holds into a ChangDetailResp.
                    ChangDetailResp bean = gson.fromJson(gson.toJson(data.data), ChangDetailResp.class);
                    // Every response, for any of the three types, refreshes both header totals.
                    setTextViewText(tvNumZuan,bean.getAnt_brick_number());
                    setTextViewText(tvNumDian,bean.getAnt_spot_number());
                    if(type==1) {
                        // The helper receives the page number the server reports in the response,
                        // not the index that was requested.
                        mYiChangListFragment.mPageHelper.handleResult(Integer.valueOf(bean.getPage()), bean.getList());
                    }else if(type==2){
                        mDoingFragment.mPageHelper.handleResult(Integer.valueOf(bean.getPage()), bean.getList());
                    }else{
                        mDoneFragment.mPageHelper.handleResult(Integer.valueOf(bean.getPage()), bean.getList());
                    }
                    }, e -> {
                                ToastUtil.show(e.getMessage());
                            }
                );
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ToYiChangActivity_ViewBinding.
        ButterKnife.bind(this);

    }







}
