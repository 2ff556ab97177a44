/*
 * Shows one paged list of open orders, of type 1 or type 2, inside ZuanBuySellActivity. The base
 * class's paging helper calls OnLoad, which requests a page from getBrickList with the activity's
 * search text. It then hands the result back to the helper and posts the page's price to the
 * activity. Each row's button opens a read-only confirmation dialog for that item. Confirming
 * matches the order on the server, fetches its detail and opens the trade screen. The type decides
 * the row texts, the dialog labels, the match call and the tag passed on.
 */
package com.garnera.AntMall.ui.YiZuan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BasePageListFragment;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.AntOrderService;
import com.garnera.AntMall.net.request.MaBuyList;
import com.garnera.AntMall.net.request.MaSellItem;
import com.garnera.AntMall.net.request.OrderTypeId;
import com.garnera.AntMall.net.request.YiOrderDetail;
import com.garnera.AntMall.ui.YiMa.MaBuySellActivity;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.CustomDialog;

public class ZuanBuySellFragment extends BasePageListFragment {
    @BindView(R.id.errorView)
    View errorView;
    @BindView(R.id.recyclerView)
    RecyclerView rvCommon;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout srf;
    /**
     * Holds 1 or 2. The constructor sets it and initViews reads it back from the arguments.
     */
    private int mType = 1;
    /**
     * Reuses the row holder class declared in MaBuySellActivity.
     */
    private CommonAdapter<MaSellItem, MaBuySellActivity.MaAdapterHolder> adapter;
    /**
     * Replaced by a new dialog on every row tap, so it refers to the one opened most recently.
     */
    private CustomDialog mSellDialog;

    public ZuanBuySellFragment() {
    }

    /**
     * Besides setting the field, stores the type under "type" in the arguments, which initViews
     * reads.
     */
    public ZuanBuySellFragment(int type) {
        this.mType = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }
    AntOrderService antOrderService = HttpService.getInstance().getServiceApi(AntOrderService.class);

    @Override
    protected int setContentId() {
        return R.layout.fragment_refresh_list;
    }

    /**
     * Called by the paging helper; size is not used.
     */
    @Override
    protected void OnLoad(int page, int size) {
        getData(mType, page);
    }

    @Override
    protected ComponentsBean getComponents() {
        adapter = new CommonAdapter<>(getActivity(), MaBuySellActivity.MaAdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<MaSellItem, MaBuySellActivity.MaAdapterHolder>() {
            @Override
            public void onBind(int i, MaSellItem maSellItem, MaBuySellActivity.MaAdapterHolder maAdapterHolder) {
                // Type 1 rows offer to sell to the poster, and type 2 rows offer to buy; both
                // count texts include getBrick_number.
                if (mType == 1) {
                    maAdapterHolder.tvSell.setText("卖给他");
                    maAdapterHolder.tvCount.setText("买入" + maSellItem.getBrick_number() + "蚁钻");
                } else {
                    maAdapterHolder.tvSell.setText("买入");
                    maAdapterHolder.tvCount.setText("卖出入" + maSellItem.getBrick_number() + "蚁钻");
                }
                // The listener captures this row's item, so the dialog shows that item's values.
                maAdapterHolder.tvSell.setOnClickListener(view -> {
                    initDialog(maSellItem);

                });
            }
        });
        return new ComponentsBean(srf, rvCommon, null, errorView, adapter);
    }

    /**
     * An empty search box leaves key null, so search text is sent only when something is typed.
     */
    private void getData(int type, int page) {
        String key = null;
        // getActivity is cast to ZuanBuySellActivity here and again when posting the price, so
        // this fragment works only inside that activity.
        if (((ZuanBuySellActivity) getActivity()).etSearch.getText().toString().length() > 0) {
            key = ((ZuanBuySellActivity) getActivity()).etSearch.getText().toString();
        }
        PropApi.getInstance().getBrickList(type, page, key).compose(RxSchedulers.inIoMain()).subscribe(data -> {
            Gson gson = new Gson();
            MaBuyList maBuyList = gson.fromJson(gson.toJson(data.data), MaBuyList.class);
            // The page number taken from the reply, not the one requested, is passed to the
            // helper.
            mPageHelper.handleResult(Integer.valueOf(maBuyList.getPage()), maBuyList.getList());
            ((ZuanBuySellActivity) getActivity()).price.postValue(maBuyList.getPrice());
        }, e -> ToastUtil.show(e.getMessage()));
    }


    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected void initViews(View mView) {
        // The type comes back from the arguments when the fragment is recreated.
        mType = getArguments().getInt("type");
        // Loads the first page as soon as the view is set up.
        mPageHelper.refresh();
    }

    //订单详情
    private void openTradeDetail(String order_id, String order_type, int tag) {
        // On success it closes the confirmation dialog, reloads the list, opens the trade route
        // with the detail and the tag, then hides loading. On error it only shows the message and
        // hides loading, leaving the dialog open.
        PropApi.getInstance().antOrderDetail(order_id, order_type).subscribe(data -> {

            Gson gson = new Gson();
            YiOrderDetail yiOrderDetail = gson.fromJson(gson.toJson(data.data), YiOrderDetail.class);
            mSellDialog.dismiss();
            mPageHelper.refresh();
            ARouter.getInstance().build("/ui/myCheck/YiMaTrade").withObject("yiOrderDetail", yiOrderDetail).withInt("mTag", tag).navigation();
            hideLoading();
        }, e -> {
            ToastUtil.show(e.getMessage());
            hideLoading();
        });
    }

    //买卖确认弹窗
    private void initDialog(MaSellItem maSellItem) {
        // Builds a fresh dialog for one item. Every field is disabled and filled from the item,
        // and the fourth row is hidden. The labels follow the type: the user sells on the type 1
        // list and buys on the type 2 list.
        View childView = LayoutInflater.from(getActivity()).inflate(R.layout.item_sell_children, null);
        TextView tv_buy_price = childView.findViewById(R.id.tv_1);
        TextView tv_buy_count = childView.findViewById(R.id.tv_2);
        TextView tv_buy_price_sum = childView.findViewById(R.id.tv_3);
        EditText etPrice = childView.findViewById(R.id.et_1);
        EditText et_buy_count = childView.findViewById(R.id.et_2);
        EditText et_buy_price_sum = childView.findViewById(R.id.et_3);
        EditText et_num = childView.findViewById(R.id.et_4);
        Button btn_cancel = childView.findViewById(R.id.btn_1);
        Button btn_buy = childView.findViewById(R.id.btn_2);
        if (mType == 1) {
            setTextViewText(tv_buy_price, "卖出单价");
            setTextViewText(tv_buy_count, "卖出数量");
            setTextViewText(tv_buy_price_sum, "卖出总额");
            et_buy_count.setHint("请输入您要卖出数量");
            btn_buy.setText("卖出");
        } else {
            setTextViewText(tv_buy_price, "买入单价");
            setTextViewText(tv_buy_count, "买入数量");
            setTextViewText(tv_buy_price_sum, "买入总额");
            et_buy_count.setHint("请输入您要买入数量");
            btn_buy.setText("买入");
        }
        btn_cancel.setText("我再想想");
        etPrice.setEnabled(false);
        et_buy_count.setEnabled(false);
        et_buy_price_sum.setEnabled(false);
        et_num.setEnabled(false);
        LinearLayout ll_4 = childView.findViewById(R.id.ll_4);
        ll_4.setVisibility(View.GONE);
        etPrice.setText(maSellItem.getPrice());
        et_buy_count.setText(maSellItem.getBrick_number());
        et_buy_price_sum.setText(maSellItem.getTotal_price());
        et_num.setText("");
        btn_cancel.setOnClickListener(view -> mSellDialog.dismiss());
        btn_buy.setOnClickListener(view -> {
            // Loading stays up through both the match and the detail request. It is hidden by
            // openTradeDetail or by a match error.
            showLoading();
            if (mType == 1) {
                // Type 1 matches by getSt_info_id and opens the detail with tag 2, while type 2
                // matches by getSp_info_id with tag 1. On success the list is refreshed here as
                // well as inside openTradeDetail.
                PropApi.getInstance().matchSt(maSellItem.getSt_info_id()).compose(RxSchedulers.inIoMain()).subscribe(data -> {
                    Gson gson = new Gson();
                    OrderTypeId orderTypeId = gson.fromJson(gson.toJson(data.data), OrderTypeId.class);
                    openTradeDetail(orderTypeId.getOrder_id(), orderTypeId.getOrder_type(), 2);
                    ToastUtil.show(data.msg);
                    mPageHelper.refresh();
                }, e -> {
                    ToastUtil.show(e.getMessage());
                    hideLoading();
                });
            } else {
                PropApi.getInstance().matchSP(maSellItem.getSp_info_id()).compose(RxSchedulers.inIoMain()).subscribe(data -> {
                    Gson gson = new Gson();
                    OrderTypeId orderTypeId = gson.fromJson(gson.toJson(data.data), OrderTypeId.class);
                    openTradeDetail(orderTypeId.getOrder_id(), orderTypeId.getOrder_type(), 1);
                    ToastUtil.show(data.msg);
                    mPageHelper.refresh();
                }, e -> {
                    ToastUtil.show(e.getMessage());
                    hideLoading();
                });

            }
        });

        mSellDialog = new CustomDialog(getActivity(), childView, new CustomDialog.CustomConfirmInterface() {
            @Override
            public void confirmSureButtonClick() {

            }

            @Override
            public void confirmCancelButtonClick() {

            }
        });
        mSellDialog.ivCancel.setVisibility(View.GONE);
        // Shown at once, unlike the activity's posting dialogs, which are built once and shown
        // later.
        mSellDialog.show();
    }

}
