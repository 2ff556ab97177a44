/*
 * Shows commission waiting to be settled: a header with the balance and earnings figures, a paged
 * list of entries, and a button to request settlement. The header is first filled from stored
 * preferences, then overwritten by every page the server returns. Each page also carries the
 * settleable amount, kept in mAmount. The button refuses while mAmount is "0.00"; otherwise it
 * sends the settle request and refreshes on success. PageHelper calls getData for each page, and
 * onResume refreshes it each time the screen is shown.
 */
package com.garnera.AntMall.ui.money;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.garnera.AntMall.entities.AmountDetail;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.UCenterService;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;
import com.garnera.AntMall.utils.SPUtil;
import com.garnera.AntMall.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

@Route(path = AliRoutePath.WaitCheckoutMoney)
public class WaitCheckOutActivity extends BaseActivity {


    @BindView(R.id.clv_photo)
    CircleImageView clvPhoto;
    @BindView(R.id.tv_nk_name)
    TextView tvNkName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_allAmount)
    TextView tvAllAmount;
    @BindView(R.id.tv_todayAmount)
    TextView tvTodayAmount;
    @BindView(R.id.tv_monthAmount)
    TextView tvMonthAmount;
    @BindView(R.id.tv_lastAmount)
    TextView tvLastAmount;
    @BindView(R.id.tv_toMoney)
    TextView tvToMoney;
    @BindView(R.id.errorView)
    RelativeLayout errorView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv)
    ImageView iv;

    private CommonAdapter<AmountDetail.ListBean, CommonPayAdapterHolder> adapter;
    private PageHelper mPageHelper;
    /**
     * The last settleable amount received from the server. Starting at "0.00" means the button
     * refuses until a page loads with another value.
     */
    private String mAmount = "0.00";

    UCenterService uCenterService = HttpService.getInstance().getServiceApi(UCenterService.class);

    @Override
    protected int setContentId() {
        return R.layout.activity_wait_check_out;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        setTv_title("待结算佣金");
        // Values saved in preferences fill the header at once; getData replaces them with the
        // server's values when a page arrives.
        GlideHelper.LoadHeadPic(this, clvPhoto, SPUtil.getString("avatar_url", ""));
        tvNkName.setText(SPUtil.getString("USER_NAME", ""));
        BaseActivity.setTextViewText(tvLevel, "级别：" + SPUtil.getString("membership_levela", ""));
        tvToMoney.setOnClickListener(v -> {
            // Only this exact text is refused. With the initial "0.00" just the toast appears;
            // with, say, "12.50" the settle request is sent.
            if (mAmount.equals("0.00")) {
                ToastUtil.show("没有可结算佣金");
                return;
            }
            PropApi.getInstance().checkWaitCheckMoney()
                    .compose(RxSchedulers.inIoMain())
                    .subscribe(data -> {
                        ToastUtil.show(data.msg);
                        // A refresh after a successful settlement reloads the header and the list,
                        // which also updates mAmount.
                        mPageHelper.refresh();
                    }, throwable -> {
                        ToastUtil.show(throwable.getMessage());
                    });

        });
        initList();
    }

    private void initList() {
        adapter = new CommonAdapter<>(this, CommonPayAdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<AmountDetail.ListBean,CommonPayAdapterHolder>() {
            @Override
            public void onBind(int position, AmountDetail.ListBean listBean, CommonPayAdapterHolder commonHolder) {
                // Runs for each row as it is bound and sets that row's image from the adapter
                // side.
                commonHolder.imageView.setImageResource(R.drawable.hongbao);
            }
        });
        recyclerView.setAdapter(adapter);
        // This layout manager turns scrolling off in both directions, so the RecyclerView never
        // scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // onResume calls refresh on this helper, so initList must have built it by the time the
        // screen resumes.
        mPageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        // Only the page number reaches getData; pageSize is not used.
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
        PropApi.getInstance().getWaitCheckMoneyList(page)
                .compose(RxSchedulers.inIoMain())
                .subscribe(data -> {
                    Gson gson = new Gson();
                    // The untyped payload is read again as AmountDetail by way of JSON.
                    AmountDetail amountDetail = gson.fromJson(gson.toJson(data.data), AmountDetail.class);
                    // Every page reply updates mAmount and the header, not only the first page.
                    mAmount = amountDetail.getTobe_effective_amount();
                    BaseActivity.setTextViewText(tvBalance,amountDetail.getTobe_effective_amount());
                    BaseActivity.setTextViewText(tvAllAmount,"累计总收益 "+ amountDetail.getTotal_tobe_effective_amount());
                    BaseActivity.setTextViewText(tvTodayAmount,amountDetail.getToday_amount());
                    BaseActivity.setTextViewText(tvMonthAmount,amountDetail.getThis_month());
                    BaseActivity.setTextViewText(tvLastAmount,amountDetail.getLast_month());
                    GlideHelper.LoadHeadPic(this, clvPhoto, amountDetail.getAvatar_url());
                    BaseActivity.setTextViewText(tvNkName,amountDetail.getNickname());
                    BaseActivity.setTextViewText(tvLevel,"级别："+amountDetail.getLevel_str());

                    // The page passed back is the one that was requested, not a value read from
                    // the reply.
                    mPageHelper.handleResult(page,amountDetail.getList());
                }, throwable -> {
                    // On failure the helper is told and the error message is also shown.
                    mPageHelper.refreshFiled();
                    ToastUtil.show(throwable.getMessage());
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        mPageHelper.refresh();
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    /**
     * Draws one commission entry: type text, time and amount from the item, with a fixed image.
     */
    @LayoutId(R.layout.item_commom_pay)
    public static class CommonPayAdapterHolder extends CommonHolder<AmountDetail.ListBean> {

        @ViewId(R.id.iv_pic)
        ImageView imageView;
        @ViewId(R.id.tv_amountType)
        TextView tvAmountType;
        @ViewId(R.id.tv_amountTime)
        TextView tvAmountTime;
        @ViewId(R.id.tv_amountNum)
        TextView tvAmountNum;

        @Override
        public void bindData(AmountDetail.ListBean listBean) {
            imageView.setImageResource(R.drawable.zuanshi);
            tvAmountType.setText(listBean.getType_str());
            tvAmountTime.setText(listBean.getAdd_time_str());
            tvAmountNum.setText(listBean.getPostal_amount());
        }
    }

}
