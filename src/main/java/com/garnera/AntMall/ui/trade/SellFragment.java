/*
 * Fragment that only supplies the fragment_sell layout to BaseFragment; it sets up no views and
 * returns null as its view model class.
 */
package com.garnera.AntMall.ui.trade;

import android.view.View;

import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseFragment;

public class SellFragment extends BaseFragment {
    @Override
    protected int setContentId() {
        return R.layout.fragment_sell;
    }

    @Override
    protected void initViews(View view) {

    }
    @Override
    protected Class getViewModelClass() {
        return null;
    }}
