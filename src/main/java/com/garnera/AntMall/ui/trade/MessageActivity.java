/*
 * Shows messages as a paged list and opens a detail screen when one is tapped. initList builds the
 * adapter, layout manager and a PageHelper whose data source calls getData, then loads page 1.
 * Tapping a row fetches that message's full record by message_id and routes to
 * /ui/trade/messageDetail, passing it as mDetail, which MessageDetailActivity reads. Each row
 * hides its unread marker when is_read is "1".
 */
package com.garnera.AntMall.ui.trade;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.entities.CommonList;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.request.MsgItemResp;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.NoSlidelLinearLayoutManager;

import java.util.List;

@Route(path = AliRoutePath.MessageList)
public class MessageActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.errorView)
    View errorView;

    /**
     * Built in initList; holds MsgItemResp rows bound through MsgAdapterHolder.
     */
    private CommonAdapter<MsgItemResp, MsgAdapterHolder> adapter;
    private PageHelper mPageHelper;

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initViews() {
        setTv_title("消息");
        initList();
    }

    private void initList() {
        adapter = new CommonAdapter<MsgItemResp, MsgAdapterHolder>(this, MsgAdapterHolder.class);
        // The tapped row's data is not passed on. A fresh MessageDetail request supplies the
        // object that is handed over, and if that request fails the error text is shown in a toast
        // and no navigation happens.
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<MsgItemResp>() {
            @Override
            public void onClick(int position, MsgItemResp msgItemResp) {
                PropApi.getInstance().MessageDetail(msgItemResp.getMessage_id()).compose(RxSchedulers.inIoMain()).subscribe(listStatusData -> {
                    Gson gson = new Gson();
                    // Writing data back to JSON and parsing it again turns Gson's untyped result
                    // into a MsgItemResp.
                    MsgItemResp detail = gson.fromJson(gson.toJson(listStatusData.data),MsgItemResp.class);
                    // The "mDetail" key must match the @Autowired name in MessageDetailActivity
                    // for the detail screen to receive the object.
                    ARouter.getInstance().build("/ui/trade/messageDetail").withObject("mDetail", detail).navigation();
                }, throwable -> {
                    ToastUtil.show(throwable.getMessage());
                });
            }
        });

        recyclerView.setAdapter(adapter);
        // Scrolling is turned off on the list's own layout manager; loading more is driven by the
        // refresh layout given to the page helper.
        NoSlidelLinearLayoutManager linearLayoutManager = new NoSlidelLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The data source forwards only the page number to getData; pageSize is not sent.
        mPageHelper = new PageHelperBuilder<MsgItemResp>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        getData(page);
                    }
                })
                .setRecyclerView(recyclerView)
                .setRefreshLayout(smartRefreshLayout)
                .setEmptyView(errorView)
                .setAdapter(adapter).create();

        // Page 1 is loaded only once the helper exists, because getData's callbacks use
        // mPageHelper.
        getData(1);
    }

    private void getData(int index) {
        // MessageList takes the page as an int. The response is parsed to CommonList, and its list
        // is then parsed with a TypeToken so each element is a MsgItemResp rather than a Gson map.
        PropApi.getInstance().MessageList(index).compose(RxSchedulers.inIoMain()).subscribe(listStatusData -> {
            Gson gson = new Gson();
            CommonList list = gson.fromJson(gson.toJson(listStatusData.data), CommonList.class);

            List<MsgItemResp> items = gson.fromJson(gson.toJson(list.getList()), new TypeToken<List<MsgItemResp>>() {
            }.getType());

            // The page number handed on is the one the server reports.
            mPageHelper.handleResult(list.getPage(), items);
        }, throwable -> {
            // Ends the refresh or load more as failed, so a later pull tries again.
            mPageHelper.refreshFiled();
            ToastUtil.show(throwable.getMessage());
        });
    }

    @LayoutId(R.layout.item_message_list)
    public static class MsgAdapterHolder extends CommonHolder<MsgItemResp> {

        @ViewId(R.id.tv_title)
        TextView tvTitle;

        @ViewId(R.id.tv_detail)
        TextView tvDetail;

        @ViewId(R.id.tv_time)
        TextView tvTime;

        /**
         * Bound from tv_tips but typed as ImageView; it is the unread marker.
         */
        @ViewId(R.id.tv_tips)
        ImageView ivTip;

        @Override
        public void bindData(MsgItemResp msgItemResp) {
            setTextViewText(tvTitle, msgItemResp.getTitle());
            setTextViewText(tvDetail, msgItemResp.getContent());
            setTextViewText(tvTime, msgItemResp.getFormat_add_time());

            // Only the exact string "1" counts as read; "0" or any other value shows the marker.
            if (msgItemResp.getIs_read().equals("1")) {
                ivTip.setVisibility(View.GONE);
            } else {
                ivTip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields through MessageActivity_ViewBinding, using the window's decor view.
        ButterKnife.bind(this);
    }
}
