/*
 * Shows a user's orders as five tabbed pages, each a MaOrderFragment, for either the buy side or
 * the sell side as chosen by the injected tag. initTab builds the fragments and the matching tab
 * titles and hands both to the ViewPager and the SlidingTabLayout.
 */
package com.garnera.AntMall.ui.YiOrder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnera.AntMall.R;
import com.garnera.AntMall.adapter.TabFragmentPagerAdapter;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.wedgit.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = AliRoutePath.MyCheck)
public class MaOrderActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @Autowired
    int tag;

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    @Override
    protected int setContentId() {
        return R.layout.activity_my_check;
    }

    @Override
    protected void initViews() {
        initTab();
    }

    private void initTab() {

        // Page indexes run from 1 to 5, giving five fragments that line up one-to-one with the
        // five tab labels below; each fragment also receives tag.
        for (int i = 1; i < 6; i++) {
            mFragments.add(new MaOrderFragment(i, tag));
        }

        String[] tab;
        // Only tag 1 selects the buy-side title and labels; any other value, including 0 from a
        // missing extra, gets the sell side.
        if (tag == 1) {
            setTv_title("我的买单");
            tab = new String[]{"买入", "求购", "蚁码", "蚁钻申诉", "蚁码申诉"};
        } else {
            setTv_title("我的卖单");
            tab = new String[]{"卖出", "出售", "蚁码", "蚁钻申诉", "蚁码申诉"};
        }

        viewPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
        // Setting the off-screen limit to the number of fragments keeps all five pages alive while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());
        tabLayout.setViewPager(viewPager, tab);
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
