/*
 * Shows the first tab's paged list of ChangDetailResp.ListBean items, with an exchange button on
 * each row. Page requests go through OnLoad to the activity's listener, which loads the data and
 * fills mPageHelper. Tapping the button opens a confirmation dialog. Confirming calls
 * PropApi.ChangJoin for that row's field id and, on success, shows the server message and
 * refreshes the list. changAdapterHolder defines the item layout and views that
 * YiChangDoneFragment also uses.
 */
package com.garnera.AntMall.ui.YiChang;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseFragment;
import com.garnera.AntMall.base.BasePageListFragment;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.request.ChangDetailResp;
import com.garnera.AntMall.ui.common.OnLoadMoreListener;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.ConfirmDialog;

public class YiChangListFragment extends BasePageListFragment {

    private CommonAdapter<ChangDetailResp.ListBean, changAdapterHolder> adapter;

    @BindView(R.id.recyclerView)
    RecyclerView rvCommon;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout srf;
    @BindView(R.id.errorView)
    View errorView;
    private OnLoadMoreListener mOnLoadMoreListener;


    public YiChangListFragment() {
        // Used when the fragment manager recreates the fragment; the listener is not restored.
    }

    public YiChangListFragment(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }



    @Override
    protected void OnLoad(int index, int pageSize) {
        // The listener is null after a recreation through the no-argument constructor, and the
        // load request is then ignored.
        if (mOnLoadMoreListener != null) {
            mOnLoadMoreListener.OnLoad(index, pageSize);
        }
    }

    @Override
    protected ComponentsBean getComponents() {
        adapter = new CommonAdapter<>(getContext(), changAdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<ChangDetailResp.ListBean, changAdapterHolder>() {
            @Override
            public void onBind(int position, ChangDetailResp.ListBean bean, changAdapterHolder holder) {
                BaseFragment.setTextViewText(holder.tvLevel, bean.getName());
                BaseFragment.setTextViewText(holder.tv11, "日产：" + bean.getDay_brick() + "钻");
                BaseFragment.setTextViewText(holder.tv12, "周期：" + bean.getCycle() + "天");
                BaseFragment.setTextViewText(holder.tv21, "总产：" + bean.getTotal_brick() + "钻");
                BaseFragment.setTextViewText(holder.tv22, "盈利：" + bean.getProfit_brick() + "钻");
                BaseFragment.setTextViewText(holder.tv31, "可兑：" + bean.getExchange_times() + "次");
                BaseFragment.setTextViewText(holder.tv32, "赠送：" + bean.getGive_spot() + "点");
                BaseFragment.setTextViewText(holder.tvBottom, "兑换所需：" + bean.getExchange_need_brick() + "钻");
                // Each bind replaces tvSure's click listener, so a recycled row always acts on the
                // bean it currently shows.
                holder.tvSure.setOnClickListener(v -> {
                    ConfirmDialog.showLoading(getActivity(), new ConfirmDialog.CustomConfirmInterface() {
                               @Override
                               public void confirmCancelButtonClick() {
                               }
                               @Override
                               public void confirmSureButtonClick() {
                                   // Runs only on the dialog's confirm button; cancel does
                                   // nothing.
                                   PropApi.getInstance().ChangJoin(bean.getField_id())
                                           .compose(RxSchedulers.inIoMain())
                                           .subscribe(data -> {
                                                       ToastUtil.show(data.msg);
                                                       // The same refresh that initViews uses for the first
                                                       // load reloads the list after a successful join;
                                                       // errors only show a toast.
                                                       mPageHelper.refresh();
                                               }, e -> ToastUtil.show(e.getMessage()));

                               }
                           }, "确认兑换？");
                       });
            }
        });
        return new ComponentsBean(srf, rvCommon, null, errorView, adapter);
    }


    @Override
    protected void initViews(View view) {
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


    @LayoutId(R.layout.item_yi_chang)
    public static class changAdapterHolder extends CommonHolder<ChangDetailResp.ListBean> {
        @Override
        public void bindData(ChangDetailResp.ListBean option) {

        }
        @ViewId(R.id.tv_level)
        TextView tvLevel;
        @ViewId(R.id.tv_11)
        TextView tv11;
        @ViewId(R.id.tv_12)
        TextView tv12;
        @ViewId(R.id.tv_21)
        TextView tv21;
        @ViewId(R.id.tv_22)
        TextView tv22;
        @ViewId(R.id.tv_31)
        TextView tv31;
        @ViewId(R.id.tv_32)
        TextView tv32;
        @ViewId(R.id.tv_bottom)
        TextView tvBottom;
        @ViewId(R.id.tv_sure)
        TextView tvSure;

    }

}
