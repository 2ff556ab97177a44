/*
 * Shows a paged list of trade records for one kind of balance chosen by tag, with a header and a
 * date filter popup. initViews fills the header from title, number and type and picks the heading
 * text from tag. It then builds the filter popup and the list. getData fetches a page for tag and
 * hands it to a PageHelper that drives the adapter, refresh layout and empty view, and that helper
 * calls back into getData when another page is wanted. Each response also refreshes tvNumber from
 * its ant_number.
 */
package com.garnera.AntMall.ui.trade;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.TradingService;
import com.garnera.AntMall.net.request.CommonPayItem;
import com.garnera.AntMall.utils.DateUtil;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;
import com.garnera.AntMall.wedgit.ImageTextView;
import com.garnera.AntMall.wedgit.NoSlidelLinearLayoutManager;

import java.util.Date;
import java.util.List;

@Route(path = AliRoutePath.Detail)
public class DetailYiActivity extends BaseActivity {

    @BindView(R.id.itv_filter)
    ImageTextView itvFilter;

    @BindView(R.id.rl_Filter)
    RelativeLayout rlFilter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.errorView)
    View errorView;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;

    /**
     * Header values read by initViews; tag is also sent with every getTradingList request and must
     * be non-null, since initViews calls equals on it.
     */
    String title;
    String number;
    String type;
    String tag;

    /**
     * Built at the end of initFilter and used by the filter toggle and by the reset and sure
     * buttons.
     */
    private PopupWindow mPopupWindow;

    private CommonAdapter<CommonPayItem, CommonPayAdapterHolder> adapter;

    private TradingService tradingService = HttpService.getInstance().getServiceApi(TradingService.class);
    /**
     * Created in initList before the first getData call; both of getData's callbacks read it.
     */
    private PageHelper mPageHelper;

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_detail_yi;
    }

    @Override
    protected void initViews() {
        setTv_title(title);

        setTextViewText(tvNumber, number);
        setTextViewText(tvType, type);

        // Picks the heading text for tags "1" to "4"; any other tag leaves the layout's own text
        // in place.
        if (tag.equals("1")) {
            tvMingxi.setText("蚁窝明细");
        }
        if (tag.equals("2")) {
            tvMingxi.setText("蚁钻明细");
        }
        if (tag.equals("3")) {
            tvMingxi.setText("蚁码明细");
        }
        if (tag.equals("4")) {
            tvMingxi.setText("蚁点明细");
        }

        initFilter();
        initList();
    }

    /**
     * Sets up the adapter, layout manager and page helper, then loads page 1 directly rather than
     * waiting for a refresh gesture.
     */
    private void initList() {
        adapter = new CommonAdapter<CommonPayItem, CommonPayAdapterHolder>(this, CommonPayAdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<CommonPayItem, CommonPayAdapterHolder>() {
            @Override
            public void onBind(int position, CommonPayItem commonPayItem, CommonPayAdapterHolder commonPayAdapterHolder) {
                setTextViewText(commonPayAdapterHolder.tvAmountNum, commonPayItem.getPostal_amount());

                // Same sign rule as bindData, applied to postal_amount: "-20" contains "-" and
                // gets #f46500, while "20" or a null amount gets #f49d00.
                if (commonPayItem.getPostal_amount() != null && commonPayItem.getPostal_amount().contains("-")) {
                    commonPayAdapterHolder.tvAmountNum.setTextColor(Color.parseColor("#f46500"));
                } else {
                    commonPayAdapterHolder.tvAmountNum.setTextColor(Color.parseColor("#f49d00"));
                }

                // Every row gets the same zuanshi icon whatever the tag is.
                commonPayAdapterHolder.ivPic.setImageResource(R.drawable.zuanshi);
            }
        });

        recyclerView.setAdapter(adapter);
        // Scrolling is turned off on the list's own layout manager; paging is left to the refresh
        // layout handed to the page helper below.
        NoSlidelLinearLayoutManager linearLayoutManager = new NoSlidelLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The builder ties the helper to this adapter, list, refresh layout and empty view. The
        // data source forwards only the page number, so pageSize never reaches the request.
        mPageHelper = new PageHelperBuilder<CommonPayItem>()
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

        // The first page is requested here directly; later pages come through the data source
        // above.
        getData(1);
    }

    /**
     * Fetches page index of tag's records, sending index as a string, and feeds the result to
     * mPageHelper.
     */
    private void getData(int index) {
        PropApi.getInstance().getTradingList(tag,String.valueOf(index)).compose(RxSchedulers.inIoMain()).subscribe(listStatusData -> {
            Gson gson = new Gson();
            // listStatusData.data is written back to JSON and parsed again as CommonList, turning
            // whatever object Gson built into the typed wrapper.
            CommonList list = gson.fromJson(gson.toJson(listStatusData.data), CommonList.class);

            // The TypeToken carries the element type past generic erasure; parsing to a plain List
            // would leave each element as a Gson map instead of a CommonPayItem.
            List<CommonPayItem> items = gson.fromJson(gson.toJson(list.getList()), new TypeToken<List<CommonPayItem>>() {
            }.getType());

            // The page number comes from the response, not from index, so the helper follows the
            // page the server says it returned.
            mPageHelper.handleResult(list.getPage(), items);

            // The balance header is overwritten from each response, replacing the number set in
            // initViews.
            setTextViewText(tvNumber, list.ant_number);
        }, throwable -> {
            // A failed request ends the refresh or load more as failed, with no message shown.
            mPageHelper.refreshFiled();
        });
    }

    /**
     * Builds the date filter popup: two pickers write a chosen day into the start and end fields,
     * and the reset and sure buttons only close the popup.
     */
    private void initFilter() {
        // The toggle reads mPopupWindow, which is assigned further down; this works because the
        // listener runs only on a click, after this method has returned.
        itvFilter.setOnClickListener(view -> {
            if (!mPopupWindow.isShowing()) {
                // Anchors the popup just below the filter bar, rlFilter.
                mPopupWindow.showAsDropDown(rlFilter);
            } else {
                mPopupWindow.dismiss();
            }
        });

        // Inflated with a null parent, so the root's layout params are dropped and the popup size
        // comes from the PopupWindow constructor below.
        View view = LayoutInflater.from(this).inflate(R.layout.item_time_pinker, null);
        RelativeLayout startTime = view.findViewById(R.id.rl_start);
        RelativeLayout endTime = view.findViewById(R.id.rl_end);
        TextView tvStartTime = view.findViewById(R.id.tv_start);
        TextView tvEndTime = view.findViewById(R.id.tv_end);
        Button reset = view.findViewById(R.id.btn_reset);
        Button sure = view.findViewById(R.id.btn_sure);

        // Each picker formats its date with the ONLY_DAY pattern into its own field; choosing a
        // start date changes only tvStartTime.
        TimePickerView pvStartTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                setTextViewText(tvStartTime, DateUtil.dateToString(date,
                        DateUtil.DatePattern.ONLY_DAY));

            }
        }).build();
        TimePickerView pvEndTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                setTextViewText(tvEndTime, DateUtil.dateToString(date,
                        DateUtil.DatePattern.ONLY_DAY));
            }
        }).build();

        reset.setOnClickListener(view1 -> {
            mPopupWindow.dismiss();
        });
        sure.setOnClickListener(view1 -> {

            mPopupWindow.dismiss();
        });
        startTime.setOnClickListener(view1 -> pvStartTime.show());
        endTime.setOnClickListener(view1 -> pvEndTime.show());
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside close the popup, and being focusable it also takes the back key, which
        // closes it too.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // Every way of closing the popup, whether by button, toggle, outside touch or back key,
        // passes through here and sets the window alpha back to 1.0.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through DetailYiActivity_ViewBinding, using the window's
        // decor view as the search root.
        ButterKnife.bind(this);
    }


    @LayoutId(R.layout.item_commom_pay)
    public static class CommonPayAdapterHolder extends CommonHolder<CommonPayItem> {

        @ViewId(R.id.iv_pic)
        public ImageView ivPic;

        @ViewId(R.id.tv_amountType)
        public TextView tvAmountType;

        @ViewId(R.id.tv_amountTime)
        public TextView tvAmountTime;

        @ViewId(R.id.tv_amountNum)
        public TextView tvAmountNum;

        @Override
        public void bindData(CommonPayItem commonPayItem) {
            setTextViewText(tvAmountType, commonPayItem.getType_name());
            setTextViewText(tvAmountTime, commonPayItem.getFormat_add_time());
            setTextViewText(tvAmountNum, commonPayItem.getPostal_value());

            if (commonPayItem.getPostal_amount() != null && commonPayItem.getPostal_amount().contains("-")) {
                tvAmountNum.setTextColor(Color.parseColor("#f46500"));
            } else {
                tvAmountNum.setTextColor(Color.parseColor("#f49d00"));
            }
        }
    }
}
