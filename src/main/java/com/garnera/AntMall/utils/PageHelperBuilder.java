/*
 * Collects the parts a PageHelper needs through chained setters and passes them to its constructor
 * in create. Nothing is checked here. The PageHelper constructor uses the RecyclerView and the
 * refresh layout at once, so both must be set before create. The empty view may stay null, and the
 * data source is only used once a load is triggered.
 */
package com.garnera.AntMall.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;

/**
 * @desc 分页 Builder
 */
public class PageHelperBuilder<RowData> {
    private PageHelper.DataSource dataSource;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    private CommonAdapter<RowData, ?> adapter;

    public PageHelperBuilder setDataSource(PageHelper.DataSource dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    public PageHelperBuilder setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public PageHelperBuilder setRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        return this;
    }

    public PageHelperBuilder setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        return this;
    }

    public PageHelperBuilder setAdapter(CommonAdapter<RowData, ?> adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * Each call builds a new PageHelper that installs the adapter and replaces the refresh
     * layout's listener, so calling it twice leaves only the later helper driving the layout.
     */
    public PageHelper<RowData> create() {
        return new PageHelper<>(dataSource, recyclerView, refreshLayout, emptyView, adapter);
    }
}
