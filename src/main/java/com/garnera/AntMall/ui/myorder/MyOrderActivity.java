/*
 * Shows the user's orders as five tabs, one MyOrderFragment per tab, paged by a ViewPager linked
 * to a sliding tab strip and opened on the tab given by selectTag.
 */
package com.garnera.AntMall.ui.myorder;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.R;
import com.garnera.AntMall.adapter.TabFragmentPagerAdapter;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.wedgit.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = AliRoutePath.MyOrder)
public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Autowired
    int selectTag;

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    @Override
    protected void initViews() {
        for(int i=0;i<5;i++){
            // Fragment i must line up with titles[i], so the loop count and the five titles have
            // to change together.
            mFragments.add(new MyOrderFragment(i));
        }
        setTv_title("全部订单");
        String[] titles = {"全部", "待付款" , "待发货", "待收货", "已完成"};
        viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
        // The limit equals the page count, so all five fragments stay alive when switching tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());
        tabLayout.setViewPager(viewPager,titles);
        // selectTag picks the starting tab: 0 opens the first, and values outside 0 to 4 are
        // clamped by ViewPager.
        viewPager.setCurrentItem(selectTag);
    }


    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_my_order;
    }
}
