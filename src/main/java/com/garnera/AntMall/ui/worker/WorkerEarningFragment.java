/*
 * Shows one tab's list of earning records and pages results into it. The base list class shows the
 * adapter from getAdapter() using the layout manager below. The hosting activity sends each page's
 * items to handleResult(), which replaces or appends them and moves page on, and the activity
 * reads page back to request the next one.
 */
package com.garnera.AntMall.ui.worker;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseFragment;
import com.garnera.AntMall.base.BaseListFragment;
import com.garnera.AntMall.net.request.CommonPayItem;
import com.garnera.AntMall.ui.trade.DetailYiActivity;
import com.garnera.AntMall.utils.PageHelper;

import java.util.List;

public class WorkerEarningFragment extends BaseListFragment {
    @BindView(R.id.errorView)
    View emptyView;
    public CommonAdapter<CommonPayItem, DetailYiActivity.CommonPayAdapterHolder> adapter;
    /**
     * Next page to request. It starts at 1, is set back to 1 by a pull-to-refresh, and advances
     * only when a page brings items.
     */
    public int page = 1;
    public int pageSize = 10;

    private PageHelper mPageHelper;

    @Override
    protected int setContentId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    public CommonAdapter getAdapter() {
        // The adapter is kept in the field as well as returned, because handleResult() fills it
        // later.
        adapter = new CommonAdapter<>(getActivity(), DetailYiActivity.CommonPayAdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<CommonPayItem, DetailYiActivity.CommonPayAdapterHolder>() {
            @Override
            public void onBind(int position, CommonPayItem bean, DetailYiActivity.CommonPayAdapterHolder holder) {
                holder.ivPic.setImageResource(R.drawable.zuanshi);
                BaseFragment.setTextViewText(holder.tvAmountType, bean.getTitle());
                BaseFragment.setTextViewText(holder.tvAmountNum, bean.getPostal_amount());
                // An amount that contains a minus sign, such as "-5.00", is shown in #f46500; any
                // other amount, or none, is shown in #f49d00.
                if (bean.getPostal_amount() != null&&bean.getPostal_amount().contains("-")){
                    holder.tvAmountNum.setTextColor(Color.parseColor("#f46500"));
                }else {
                    holder.tvAmountNum.setTextColor(Color.parseColor("#f49d00"));
                }
            }
        });
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManger() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    public void handleResult(int pageNo, List<CommonPayItem> resultList) {
        // Page 1 clears the list first. With no items, the empty view replaces the list and page
        // stays 1; with items, the list is shown and page becomes 2.
        if (pageNo == 1) {
            adapter.clear();
            if (resultList.size() == 0) {
                if (emptyView!=null){
                    emptyView.setVisibility(View.VISIBLE);
                }
                recyclerView.setVisibility(View.GONE);
            } else {
                page++;
                if (emptyView!=null){
                    emptyView.setVisibility(View.GONE);
                }
                recyclerView.setVisibility(View.VISIBLE);
                adapter.addAll(resultList);
            }
            adapter.notifyDataSetChanged();
        } else {
            // A later page with no items leaves page unchanged, so the next load-more asks for the
            // same page again.
            if (resultList.size() != 0) {
                page++;
                adapter.addAll(resultList);
            }
            adapter.notifyDataSetChanged();
        }
    }


}
