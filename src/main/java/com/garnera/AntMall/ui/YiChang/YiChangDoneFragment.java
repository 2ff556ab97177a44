/*
 * Shows one paged list of ChangDetailResp.ListBean items for the activity's second and third tabs,
 * with no action button. The OnLoad override forwards each page request to the listener given by
 * the activity, and the activity later feeds the loaded page back into this fragment's
 * mPageHelper. getComponents supplies the refresh layout, RecyclerView, error view and adapter.
 * initViews starts the first load with a refresh.
 */
package com.garnera.AntMall.ui.YiChang;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseFragment;
import com.garnera.AntMall.base.BasePageListFragment;
import com.garnera.AntMall.net.request.ChangDetailResp;
import com.garnera.AntMall.ui.common.OnLoadMoreListener;

public class YiChangDoneFragment extends BasePageListFragment {

    private CommonAdapter<ChangDetailResp.ListBean, YiChangListFragment.changAdapterHolder> adapter;

    @BindView(R.id.recyclerView)
    RecyclerView rvCommon;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout srf;
    @BindView(R.id.errorView)
    View errorView;
    private OnLoadMoreListener mOnLoadMoreListener;


    public YiChangDoneFragment() {
        // Used when the fragment manager recreates the fragment; the listener is not restored.
    }

    public YiChangDoneFragment(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }


    @Override
    protected void OnLoad(int index, int pageSize) {
        // The listener is null when the fragment was created through the no-argument constructor;
        // page requests are then dropped and the list is not updated.
        if (mOnLoadMoreListener != null) {
            mOnLoadMoreListener.OnLoad(index, pageSize);
        }
    }

    @Override
    protected ComponentsBean getComponents() {
        // Reuses YiChangListFragment.changAdapterHolder and its item layout; tv22, tv31 and tv32
        // get no text in this fragment.
        adapter = new CommonAdapter<>(getContext(), YiChangListFragment.changAdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<ChangDetailResp.ListBean, YiChangListFragment.changAdapterHolder>() {
            @Override
            public void onBind(int position, ChangDetailResp.ListBean bean, YiChangListFragment.changAdapterHolder holder) {
                BaseFragment.setTextViewText(holder.tvLevel, bean.getName());
                BaseFragment.setTextViewText(holder.tv11, "日产：" + bean.getDay_brick() + "钻");
                BaseFragment.setTextViewText(holder.tv12, "周期：" + bean.getCycle() + "天");
                BaseFragment.setTextViewText(holder.tv21, "已产：" + bean.getHas_brick() + "钻");
                BaseFragment.setTextViewText(holder.tvBottom, "开始时间：：" + bean.getFormat_begin_time());
                // The confirm button from the shared item layout is hidden here, and this fragment
                // attaches no click listener to it.
                holder.tvSure.setVisibility(View.GONE);
            }
        });
        return new ComponentsBean(srf, rvCommon, null, errorView, adapter);
    }


    @Override
    protected void initViews(View view) {
        // The refresh goes through OnLoad to the activity, which fetches the first page for this
        // tab's type.
        mPageHelper.refresh();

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
