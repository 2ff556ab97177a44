/*
 * Shows the red-packet amounts waiting to be returned to the user, with a total and an explanation
 * above a paged list. initList sets up the adapter, a non-scrolling layout manager and a
 * PageHelper whose data source calls getData with the requested page, and then loads page 1
 * directly. Each response updates the two header texts and hands its list to mPageHelper, which is
 * also told about failures.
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
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.entities.AmountDetail;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.UCenterService;
import com.garnera.AntMall.net.request.WaitReturnResp;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;
import com.garnera.AntMall.utils.ToastUtil;

@Route(path = AliRoutePath.WaitReturnMoney)
public class WaitReturnActivity extends BaseActivity {

    UCenterService uCenterService   = HttpService.getInstance().getServiceApi(UCenterService.class);

    @BindView(R.id.tv_amountNum)
    TextView tvAmountNum;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.errorView)
    RelativeLayout errorView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private PageHelper mPageHelper;
    /**
     * Reuses WaitCheckOutActivity's row holder class rather than defining its own.
     */
    private CommonAdapter<AmountDetail.ListBean, WaitCheckOutActivity.CommonPayAdapterHolder> adapter;
    @Override
    protected void initViews() {
        setTv_title("待返现红包");

        initList();

    }

    private void initList() {
        //初始化listView
        adapter = new CommonAdapter<>(this, WaitCheckOutActivity.CommonPayAdapterHolder.class);
        // Every row gets the same red-packet icon, whatever its position or data.
        adapter.setOnBindListener((position, data, holder) -> holder.imageView.setImageResource(R.drawable.hongbao));

        recyclerView.setAdapter(adapter);

        // Both scroll checks return false, so the RecyclerView never scrolls by itself and
        // gestures are left to its parent views.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally(){
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);

        mPageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int pageIndex, int pageSize) {
                        getData(pageIndex);
                    }
                })
                .setRecyclerView(recyclerView)
                .setRefreshLayout(smartRefreshLayout)
                .setEmptyView(errorView)
                .setAdapter(adapter)
                .create();

        // Loads the first page straight away instead of going through the helper.
        getData(1);
    }

    private void getData(int page){
        PropApi.getInstance().getReturnList(page).compose(RxSchedulers.inIoMain())
                .subscribe(
                        responseBase ->{
                            // Re-serialises the response data and parses it back as
                            // WaitReturnResp, converting it through JSON rather than by casting.
                            Gson gson = new Gson();
                            WaitReturnResp waitReturnResp = gson.fromJson(gson.toJson(responseBase.data), WaitReturnResp.class);
                            // The header texts are overwritten by every page's response, not only
                            // by page 1.
                            setTextViewText(tvAmountNum, waitReturnResp.getAfter_amount());
                            setTextViewText(tvExplain, waitReturnResp.getExplain_str());
                            mPageHelper.handleResult(page, waitReturnResp.getList());
                        }, err -> {
                            // On failure the helper is told the load ended and the error text is
                            // shown as a toast, while the header texts keep their previous values.
                            mPageHelper.refreshFiled();
                            ToastUtil.show(err.getMessage());
                        }
                );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so the @BindView fields are looked up in the
        // activity's current view hierarchy.
        ButterKnife.bind(this);
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_wait_return;
    }
}
