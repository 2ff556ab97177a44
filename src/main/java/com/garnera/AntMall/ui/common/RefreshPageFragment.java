/*
 * Fragment that shows a pull-to-refresh list. The adapter, layout manager and load listener passed
 * to its constructor are attached to the bound recycler view in initViews, and page requests from
 * the base class are forwarded to the listener. The base class gets the refresh layout, list,
 * error view and adapter through getComponents.
 */
package com.garnera.AntMall.ui.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BasePageListFragment;

public class RefreshPageFragment extends BasePageListFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout srf;
    @BindView(R.id.recyclerView)
    RecyclerView rvCommon;
    @BindView(R.id.errorView)
    View errorView;

    private CommonAdapter mAdapter;
    private OnLoadMoreListener mOnLoadMoreListener;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Used when the system recreates the fragment. Adapter, layout manager and listener can't be
     * kept in arguments, so a recreated one lists nothing; its host builds new fragments to show.
     */
    public RefreshPageFragment() {
    }

    /**
     * Stores the three values for initViews, OnLoad and getComponents to use.
     */
    public RefreshPageFragment(CommonAdapter adapter, RecyclerView.LayoutManager layoutManager, OnLoadMoreListener listener) {
        mAdapter = adapter;
        mOnLoadMoreListener = listener;
        mLayoutManager = layoutManager;
    }


    @Override
    protected void OnLoad(int page, int pageSize) {
        // The listener is null when the no-argument constructor was used, so the request is
        // dropped.
        if (mOnLoadMoreListener != null) {
            mOnLoadMoreListener.OnLoad(page, pageSize);
        }
    }


    @Override
    protected ComponentsBean getComponents() {
        return new ComponentsBean(srf, rvCommon, null, errorView, mAdapter);
    }

    @Override
    protected void initViews(View view) {
        rvCommon.setAdapter(mAdapter);
        rvCommon.setLayoutManager(mLayoutManager);

    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.fragment_refresh_list;
    }
}
