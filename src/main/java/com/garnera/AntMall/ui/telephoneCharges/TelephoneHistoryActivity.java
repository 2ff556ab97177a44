/*
 * Shows the user's top-up history as a paged list. PageHelper drives the paging: it calls the data
 * source with a page number, which runs getData, and getData hands the result or the failure back
 * to the helper. The helper is wired to the adapter, the refresh layout and the empty view.
 * onResume asks for page 1 each time the screen comes back. Each row colours its status text by
 * the status code.
 */
package com.garnera.AntMall.ui.telephoneCharges;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpCallBack;
import com.garnera.AntMall.repository.OrderRepository;
import com.garnera.AntMall.ui.telephoneCharges.model.ReChargeHistoryBean;
import com.garnera.AntMall.ui.telephoneCharges.model.ReChargeHistoryInfo;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;
import com.garnera.AntMall.utils.ToastUtil;

import java.io.IOException;

@Route(path = AliRoutePath.TelephoneHistory)
public class TelephoneHistoryActivity extends BaseActivity {
    private OrderRepository orderRepository = new OrderRepository();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.errorView)
    RelativeLayout errorView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private CommonAdapter<ReChargeHistoryInfo, ReChargeHistoryAdapterHolder> adapter;

    private PageHelper mPageHelper;

    @Override
    protected void initViews() {
        setTv_title("充值记录");
        initList();
    }

    private void initList() {
        adapter = new CommonAdapter<>(this, ReChargeHistoryAdapterHolder.class);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // pageSize is ignored here; only the page number reaches the repository.
        mPageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        getData(page);
                    }
                })
                .setRecyclerView(recyclerView)
                .setRefreshLayout(smartRefreshLayout)
                .setEmptyView(errorView)
                .setAdapter(adapter)
                .create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from the first page.
        getData(1);
    }

    private void getData(int page) {
        orderRepository.reChargeHistory(page, new HttpCallBack<ReChargeHistoryBean>() {
            @Override
            public void onSuccess(ReChargeHistoryBean data) {
                // The helper receives the page number reported in the response, not the one that
                // was requested.
                mPageHelper.handleResult(data.page, data.list);
            }

            @Override
            public void onFailed(Throwable e) throws IOException {
                // Failures are reported to the helper first, then shown as a toast.
                mPageHelper.refreshFiled();
                ToastUtil.show(e.getMessage());
            }
        });
    }

    @LayoutId(R.layout.item_telephone_history)
    public static class ReChargeHistoryAdapterHolder extends CommonHolder<ReChargeHistoryInfo> {
        @ViewId(R.id.tv_mobile)
        TextView tvMobile;
        @ViewId(R.id.tv_status)
        TextView tvStatus;
        @ViewId(R.id.tv_time)
        TextView tvTime;
        @ViewId(R.id.tv_size)
        TextView tvSize;


        @Override
        public void bindData(ReChargeHistoryInfo data) {
            setTextViewText(tvMobile, data.mobile);
            setTextViewText(tvTime, data.format_add_time);
            setTextViewText(tvSize, data.value);
            setTextViewText(tvStatus, data.status_name);
            // Statuses "1", "2" and "3" get their own colour. A null, empty or other status keeps
            // the layout's text_dark, not the colour the recycled view had.
            tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.text_dark));
            // The early return is needed because a switch on a null String throws
            // NullPointerException.
            if (data.status == null || data.status.equals("")) {
                return;
            }
            // A code with no matching case keeps the text_dark colour set just above.
            switch (data.status) {
                case "1":
                    tvStatus.setTextColor(Color.parseColor("#999999"));
                    break;
                case "2":
                    tvStatus.setTextColor(Color.parseColor("#f49d00"));
                    break;
                case "3":
                    tvStatus.setTextColor(Color.parseColor("#f46500"));
                    break;
            }
        }
    }


    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_telephone_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
