/*
 * Custom layout that inflates the shared refresh-list layout into itself and binds its refresh
 * layout, list and error view. Once setRefreshView is called, it wires them and the adapter into a
 * PageHelper whose loads go to the given listener.
 */
package com.garnera.AntMall.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;

public class RefreshView<T> extends RelativeLayout {


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout srf;
    @BindView(R.id.recyclerView)
    RecyclerView rvCommon;
    @BindView(R.id.errorView)
    View errorView;

    public CommonAdapter mAdapter;


    private Context mContext;
    /**
     * Read at load time rather than captured when the helper is built, so replacing it changes
     * where later page requests go.
     */
    OnLoadMoreListener mListener;
    public PageHelper mPageHelper;


    public RefreshView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();

    }

    /**
     * Must be called after construction to attach the adapter and listener. The recycler view is
     * already bound by initView; the paging helper is built here, once the adapter is known.
     */
    public void setRefreshView(CommonAdapter mAdapter, RecyclerView.LayoutManager layoutManager, OnLoadMoreListener listener) {
        this.mAdapter = mAdapter;
        rvCommon.setLayoutManager(layoutManager);
        rvCommon.setAdapter(this.mAdapter);
        mListener = listener;
        mPageHelper = new PageHelperBuilder<T>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        // With no listener, page requests from the helper are ignored.
                        if (mListener != null) {
                            mListener.OnLoad(page, pageSize);
                        }
                    }
                })
                .setRecyclerView(rvCommon)
                .setRefreshLayout(srf)
                .setEmptyView(errorView)
                .setAdapter(mAdapter)
                .create();
    }

    public void initView() {
        // Attaching to this view makes the layout's children its own, so the bind below finds them
        // by id.
        LayoutInflater.from(mContext).inflate(R.layout.fragment_refresh_list, this, true);

        // Binding in the constructors means rvCommon, srf and errorView are set before
        // setRefreshView can use them.
        ButterKnife.bind(this);

    }
}
