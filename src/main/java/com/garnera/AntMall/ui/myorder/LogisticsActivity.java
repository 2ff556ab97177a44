/*
 * Shows the delivery tracking of one shipment identified by express_number: a header with status,
 * courier, phone and logo, and a timeline list below it. initViews builds the adapter and a
 * PageHelper, then asks the helper to refresh and shows a loading indicator. The helper's data
 * source calls getData, which fetches the whole trace through OrderRepository. On success it fills
 * the header and gives the list to the helper as page 1, and both success and failure hide the
 * loading indicator.
 */
package com.garnera.AntMall.ui.myorder;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.makeramen.roundedimageview.RoundedImageView;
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
import com.garnera.AntMall.ui.myorder.model.LogisticsListBean;
import com.garnera.AntMall.ui.myorder.model.LogisticsListInfo;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.NoSlidelLinearLayoutManager;

import java.io.IOException;

@Route(path = AliRoutePath.OrderLogistics)
public class LogisticsActivity extends BaseActivity {

    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_express_mobile)
    TextView tvExpressMobile;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.errorView)
    RelativeLayout errorView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Filled from the intent extra of the same name, and it is the only input passed to the
     * logistics request.
     */
    @Autowired
    String express_number;

    private PageHelper mPageHelper;

    private CommonAdapter<LogisticsListInfo, LogisticsAdapterHolder> adapter;


    OrderRepository orderRepository = new OrderRepository();


    @Override
    protected void initViews() {
        setTv_title("物流信息");
        initList();
        // mPageHelper is created inside initList, so refresh must come after it or the field is
        // still null.
        mPageHelper.refresh();
        showLoading();

    }

    private void initList() {
        adapter = new CommonAdapter<>(this, LogisticsAdapterHolder.class);
        recyclerView.setAdapter(adapter);

        NoSlidelLinearLayoutManager linearLayoutManager = new NoSlidelLinearLayoutManager(this);
        // Scrolling is turned off on the list, leaving it to its parent views.
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter.setOnBindListener(new CommonAdapter.OnBindListener<LogisticsListInfo, LogisticsAdapterHolder>() {
            @Override
            public void onBind(int position, LogisticsListInfo itemData, LogisticsAdapterHolder holder) {
                // The first row hides its top connector line so the timeline starts at the first
                // entry, and INVISIBLE keeps its space so the rows stay aligned. The else branch
                // is needed because holders are recycled: a holder that once showed position 0 and
                // is reused for position 3 would otherwise keep its hidden line.
                if (position == 0){
                    holder.tvTopLine.setVisibility(View.INVISIBLE);
                }else {
                    holder.tvTopLine.setVisibility(View.VISIBLE);
                }
            }
        });
        mPageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int pageIndex, int pageSize) {
                        // The page index and size are ignored, since one request returns the whole
                        // trace.
                        getData();
                    }
                })
                .setRecyclerView(recyclerView)
                .setRefreshLayout(smartRefreshLayout)
                .setEmptyView(errorView)
                .setAdapter(adapter)
                .create();
    }

    private void getData() {
        orderRepository.orderLogistics(express_number, new HttpCallBack<LogisticsListBean>() {
            @Override
            public void onSuccess(LogisticsListBean logisticsListBean) {
                hideLoading();
                setTextViewText(tvOrderStatus,logisticsListBean.status_name);
                // The courier name and tracking number are inserted into an HTML string resource
                // and rendered as styled text.
                tvExpressName.setText(Html.fromHtml(String.format(getString(R.string.str_html_grey_black),logisticsListBean.sName,logisticsListBean.no)));
                tvExpressMobile.setText(Html.fromHtml(String.format(getString(R.string.str_html_grey_blue),"客服电话",logisticsListBean.tel)));
                GlideHelper.LoadUrlPic(LogisticsActivity.this,ivHeader,logisticsListBean.img);
                // Always reported as page 1 because the full list arrives in one response.
                mPageHelper.handleResult(1, logisticsListBean.list);
            }

            @Override
            public void onFailed(Throwable e) throws IOException {
                // Hides the loading indicator on failure too, so it does not stay on screen after
                // an error.
                hideLoading();
                ToastUtil.show(e.getMessage());
                mPageHelper.refreshFiled();

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_logistics;
    }

    @LayoutId(R.layout.item_logistics)
    public static class LogisticsAdapterHolder extends CommonHolder<LogisticsListInfo> {
        @ViewId(R.id.tv_name)
        TextView tvName;
        @ViewId(R.id.tv_time)
        TextView tvTime;
        @ViewId(R.id.tvTopLine)
        TextView tvTopLine;
        @ViewId(R.id.tvButtonLine)
        TextView tvButtonLine;

        /**
         * Only the name and time are set here, because the connector lines are handled by the bind
         * listener in initList.
         */
        @Override
        public void bindData(LogisticsListInfo itemData) {
            setTextViewText(tvName, itemData.content);
            setTextViewText(tvTime, itemData.time);
        }
    }
}
