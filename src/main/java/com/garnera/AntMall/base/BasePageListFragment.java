/*
 * Fragment base for paged lists: initCommonView builds a PageHelper from the views and adapter in
 * the subclass's ComponentsBean. Its data source forwards each page request to OnLoad. The
 * subclass loads the given page and ends the pull-to-refresh through hideRefresh.
 */
package com.garnera.AntMall.base;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;

public abstract class BasePageListFragment<T> extends BaseFragment {


    MutableLiveData<T> mData;
    public PageHelper mPageHelper;

    @Override
    public void initCommonView() {
        super.initCommonView();
        // A null ComponentsBean skips paging setup and leaves mPageHelper null.
        if (getComponents() == null) {
            return;
        }
        mPageHelper = new PageHelperBuilder<T>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        OnLoad(page, pageSize);
                    }
                })
                .setRecyclerView(getComponents().recyclerView)
                .setRefreshLayout(getComponents().refreshLayout)
                .setEmptyView(getComponents().errorView)
                .setAdapter(getComponents().adapter)
                .create();
    }


    /**
     * getComponents must not return null here, unlike in initCommonView; a null refreshLayout is
     * skipped.
     */
    public void hideRefresh(boolean success) {
        if (getComponents().refreshLayout != null) {
            getComponents().refreshLayout.finishRefresh(success);
        }
    }

    /**
     * Called through PageHelper with the page number and page size to load.
     */
    protected abstract void OnLoad(int page, int pageSize);

    protected abstract ComponentsBean getComponents();

    /**
     * Inner non-static class, so instances must be created from a fragment instance, for example
     * inside getComponents.
     */
    public class ComponentsBean {

        protected SmartRefreshLayout refreshLayout;
        protected RecyclerView recyclerView;
        protected ProgressBar progressBar;
        protected View errorView;
        protected CommonAdapter adapter;

        public ComponentsBean(SmartRefreshLayout refreshLayout, RecyclerView recyclerView, ProgressBar progressBar, View errorView, CommonAdapter adapter) {
            this.refreshLayout = refreshLayout;
            this.recyclerView = recyclerView;
            this.progressBar = progressBar;
            this.errorView = errorView;
            this.adapter = adapter;
        }
    }
}
