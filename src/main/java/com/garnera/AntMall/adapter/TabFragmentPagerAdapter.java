/*
 * Adds no behaviour of its own. Each page is the fragment at the same index of the given list,
 * with MyPageAdapter's ids and resume rule.
 */
package com.garnera.AntMall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages of fragments under a row of tabs: the same pages as MyPageAdapter.
 */
public class TabFragmentPagerAdapter extends MyPageAdapter {
    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
