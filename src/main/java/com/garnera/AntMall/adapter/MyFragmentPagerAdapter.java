/*
 * Adds nothing to MyPageAdapter: it passes the fragment manager and list straight through, so
 * paging, ids and counts behave exactly as they do there.
 */
package com.garnera.AntMall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages of fragments, one a page, as MyPageAdapter.
 */
public class MyFragmentPagerAdapter extends MyPageAdapter {
    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
