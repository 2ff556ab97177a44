/*
 * Fragment base that connects the bound SmartRefreshLayout's pull-to-refresh to the subclass's
 * onRefresh.
 */
package com.garnera.AntMall.base;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garnera.AntMall.R;

public abstract class BaseRefreshFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.refresh_layout)
    protected SmartRefreshLayout mRefreshLayout;

    public BaseRefreshFragment() {
    }

    @Override
    public void initCommonView() {
        super.initCommonView();
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(this);
            // With load-more off, only pull-down refresh reaches onRefresh.
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        onRefresh();
    }

    public abstract void onRefresh();

    /**
     * Pass false to end the refresh as failed; either value stops the header animation.
     */
    public void hideRefresh(boolean success) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(success);
        }
    }
}
