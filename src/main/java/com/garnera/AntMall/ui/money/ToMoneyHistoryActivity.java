/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh. initViews only builds
 * the adapter and a PageHelper that ties together the list, the refresh layout and the empty view,
 * and calls getData for each page it asks for. The refresh in onResume does the actual loading.
 * getData requests one page, maps the reply to ToMoneyHistoryResp and passes the list to the
 * helper, or reports the failure to it. historyAdapterHolder draws each row.
 */
package com.garnera.AntMall.ui.money;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.AntOrderService;
import com.garnera.AntMall.ui.money.model.ToMoneyHistory;
import com.garnera.AntMall.ui.money.model.ToMoneyHistoryResp;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;

@Route(path = AliRoutePath.ToMoneyHistory)
public class ToMoneyHistoryActivity extends BaseActivity {
    @BindView(R.id.tv_withdrawal_rule)
    TextView tvWithdrawalRule;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.errorView)
    RelativeLayout errorView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    AntOrderService antOrderService = HttpService.getInstance().getServiceApi(AntOrderService.class);
    private CommonAdapter<ToMoneyHistory, ToMoneyHistoryActivity.historyAdapterHolder> adapter;
    /**
     * Created in initViews and used by onResume and getData, so both depend on initViews having
     * run first.
     */
    private PageHelper mPageHelper;

    @Override
    protected void initViews() {
        setTv_title("兑换明细");
        adapter = new CommonAdapter<>(this, historyAdapterHolder.class);
        mPageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        // Only the page number is sent on; pageSize is not passed to the request.
                        getData(page);
                    }
                })
                .setRecyclerView(recyclerView)
                .setRefreshLayout(smartRefreshLayout)
                .setEmptyView(errorView)
                .setAdapter(adapter)
                .create();

    }

    private void getData(int page){
        PropApi.getInstance().toMoneyHistory(page)
                .compose(RxSchedulers.inIoMain())
                .subscribe(data -> {
                    //获取成功
                    Gson gson = new Gson();
                    // The untyped payload is written back to JSON and read again as the typed
                    // reply.
                    ToMoneyHistoryResp toMoneyHistoryResp = gson.fromJson(gson.toJson(data.data), ToMoneyHistoryResp.class);
                    // The page number given to the helper is parsed from the server's reply, not
                    // taken from the page that was requested.
                    mPageHelper.handleResult(Integer.valueOf(toMoneyHistoryResp.getPage()),toMoneyHistoryResp.getList());
                }, throwable -> {
                    // A failure is only reported to the helper; no message is shown on this
                    // screen.
                    mPageHelper.refreshFiled();
                });
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_to_money_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes every time the screen comes to the front, the first time included, because
        // initViews starts no load of its own.
        mPageHelper.refresh();
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    /**
     * Fills one history row with phone, date, amount and status text. It also sets the remark's
     * visibility and the status colour.
     */
    @LayoutId(R.layout.item_withdrawal)
    public static class historyAdapterHolder extends CommonHolder<ToMoneyHistory> {

        @ViewId(R.id.tv_account)
        TextView tvAccount;
        @ViewId(R.id.iv_type)
        ImageView ivType;
        @ViewId(R.id.tv_money)
        TextView tvMoney;
        @ViewId(R.id.tv_remark)
        TextView tvRemark;
        @ViewId(R.id.tv_state)
        TextView tvState;
        @ViewId(R.id.tv_time)
        TextView tvTime;

        @Override
        public void bindData(ToMoneyHistory entity) {
            BaseActivity.setTextViewText(tvAccount,entity.getMobile());
            BaseActivity.setTextViewText(tvTime,entity.getDate());
            BaseActivity.setTextViewText(tvMoney,entity.getAmount());
            BaseActivity.setTextViewText(tvState,entity.getStatus());
            // Both branches set the visibility on every bind, so a reused row cannot keep an
            // earlier row's remark state. A null or empty remark is removed with GONE and takes no
            // space.
            if (entity.getRemark() != null && !entity.getRemark().equals("")) {
                tvRemark.setVisibility(View.VISIBLE);
                BaseActivity.setTextViewText(tvRemark,entity.getRemark());
            } else {
                tvRemark.setVisibility(View.GONE);
            }
            // Only status_value "2" gets the first colour; any other value, null included, gets
            // #999999. The null check comes first, so equals is never called on null.
            if (entity.getStatus_value()!=null && entity.getStatus_value().equals("2")) {
                tvState.setTextColor(Color.parseColor("#e8a227"));
            } else {
                tvState.setTextColor(Color.parseColor("#999999"));
            }
        }
    }
}
