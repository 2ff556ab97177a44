/*
 * Drives paged loading of a RecyclerView from a SmartRefreshLayout. Pull-to-refresh resets the
 * page counter to 1, and load-more asks for the current page; both requests go through a
 * caller-supplied DataSource. The caller must then report back through handleResult on success or
 * refreshFiled on failure, so that the layout's spinners stop. The page counter is shared by these
 * paths and advances only when a non-empty list arrives, so a page that came back empty is
 * requested again.
 */
package com.garnera.AntMall.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;

import java.util.List;

/**
 * @desc 分页 工具类
 */
public class PageHelper<RowData> {
    /**
     * Next page to request; it starts at 1 and is reset to 1 on refresh. For example, after two
     * non-empty results it is 3.
     */
    private int page = 1;
    private int pageSize = 10;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    private CommonAdapter<RowData, ?> adapter;

    public PageHelper(final DataSource dataSource, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                      View emptyView, CommonAdapter<RowData, ?> adapter) {
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.adapter = adapter;

        // A linear layout manager is installed only when the caller has not set one, so a grid or
        // custom layout is kept.
        if (this.recyclerView.getLayoutManager() == null) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        this.recyclerView.setAdapter(adapter);
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                dataSource.load(page, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, so the matching result must be passed to
                // handleResult with which == 1 to clear the adapter instead of appending.
                page = 1;
                dataSource.load(page, pageSize);
            }
        });
    }

    /**
     * 刷新
     */
    public void refresh() {
        refreshLayout.autoRefresh();
    }

    /**
     * 数据回调接口
     */
    public interface DataSource {

        /**
         * 加载数据
         *
         * @param page     页数
         * @param pageSize 每页数量
         */
        void load(int page, int pageSize);
    }

    /**
     * 处理数据
     *
     * @param list
     */
    public void handleResult(int which, List<RowData> list) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // which == 1 marks a first-page result: old rows are cleared, and an empty list shows the
        // empty view and hides the list.
        if (which == 1) {
            adapter.clear();
            if (list.size() == 0) {
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                recyclerView.setVisibility(View.GONE);
            } else {
                page++;
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                recyclerView.setVisibility(View.VISIBLE);
                adapter.addAll(list);
            }

            adapter.notifyDataSetChanged();

        } else {
            // Load-more result: rows are appended. An empty list leaves page unchanged, so the
            // next load-more asks for the same page.
            if (list.size() != 0) {
                page++;
                adapter.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 失败隐藏
     */
    public void refreshFiled() {
        // Passing false marks both the load-more and the refresh as failed. page is not changed,
        // so a retry asks for the same page.
        refreshLayout.finishLoadMore(false);
        refreshLayout.finishRefresh(false);
    }
}
