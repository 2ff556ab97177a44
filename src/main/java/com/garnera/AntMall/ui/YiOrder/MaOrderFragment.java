/*
 * Shows one paged list of orders or appeals, fetched from the server and bound into recycler rows.
 * The base list fragment calls OnLoad with a page number, and getData picks the purchase or sale
 * endpoint by mTag. Either response is re-parsed through Gson into a YiOrderResp, whose page and
 * list go to mPageHelper. How a row looks depends on mType: types 4 and 5 show appeal fields and
 * hide the info and time sections, while other types show count, number, amount and times. Tapping
 * a row routes by order status to a cancel, trade or appeal detail screen, and each detail is
 * loaded over the network before navigating.
 */
package com.garnera.AntMall.ui.YiOrder;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BasePageListFragment;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.AntOrderService;
import com.garnera.AntMall.net.request.AppealItem;
import com.garnera.AntMall.net.request.YiOrderDetail;
import com.garnera.AntMall.net.request.YiOrderItem;
import com.garnera.AntMall.net.request.YiOrderResp;
import com.garnera.AntMall.net.request.YiOrderStatus0;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One page of the user's orders. mType is the status sent to the server; mTag 1 lists via
 * getMyPurchaseList, any other value via getMySaleList. Types 4 and 5 show appeal rows.
 */
public class MaOrderFragment extends BasePageListFragment {
    @BindView(R.id.recyclerView)
    RecyclerView rvCommon;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout srf;
    @BindView(R.id.errorView)
    View errorView;
    /**
     * Built in getComponents and handed to the base class. Its bind listener reads mType each time
     * a row binds, so rows follow the current mType.
     */
    private CommonAdapter<YiOrderItem, yiOrderAdapterHolder> adapter;
    private int mType=1;//订单状态
    private int mTag=1;//我的出售和求购
    private AntOrderService antOrderService;
    /**
     * Type and tag are fixed here and kept in the arguments, so a recreated fragment reads them
     * back; the service is created once per instance.
     */
    public MaOrderFragment(int type,int tag){
        antOrderService=HttpService.getInstance().getServiceApi(AntOrderService.class);
        this.mType=type;
        this.mTag=tag;
        Bundle arguments=new Bundle();
        arguments.putInt("type",type);
        arguments.putInt("tag",tag);
        setArguments(arguments);
    }
    /**
     * Used when the system recreates the fragment. mType and mTag keep their default of 1 until
     * initViews reads them back from the saved arguments.
     */
    public MaOrderFragment(){
        antOrderService=HttpService.getInstance().getServiceApi(AntOrderService.class);
    }
    @Override
    protected void initViews(View view) {
        // Requires arguments to be set. A missing key reads as 0, which selects the sale list and
        // the non-appeal row layout.
        mType=getArguments().getInt("type");
        mTag=getArguments().getInt("tag");
    }

    @Override
    protected int setContentId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    protected void OnLoad(int page, int pageSize) {
        // pageSize is not forwarded; only the status type and page number reach the request.
        getData(mType,page);
    }

    @Override
    protected ComponentsBean getComponents() {
        adapter = new CommonAdapter<>(getContext(), yiOrderAdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<YiOrderItem, yiOrderAdapterHolder>() {
            @Override
            public void onBind(int position, YiOrderItem yiOrderItem, yiOrderAdapterHolder holder) {
                // Appeal lists reuse the order row layout. The appeal content goes into the
                // order-number view, the status name is kept, and both info sections and both time
                // lines are hidden.
                if(mType==4||mType==5){

                    // A null nickname shows as empty text, so a recycled row keeps no old name; its
                    // visibility is not touched here.
                    setTextViewText(holder.tvNkName,yiOrderItem.getNickname());
                    GlideHelper.LoadHeadPic(getActivity(),holder.clvPhoto,yiOrderItem.getAvatar_url());
                    setTextViewText(holder.tvOrderType,"申诉类型: "+yiOrderItem.getAppeal_type_name());
                    setTextViewText(holder.tvOrderSN,yiOrderItem.getAppeal_content());
                    setTextViewText(holder.tvStatus,yiOrderItem.getOrder_status_name());
                    holder.ll1.setVisibility(View.GONE);
                    holder.ll2.setVisibility(View.GONE);
                    holder.tvCreateTime.setVisibility(View.GONE);
                    holder.tvSellTime.setVisibility(View.GONE);
                }else {
                    GlideHelper.LoadHeadPic(getActivity(),holder.clvPhoto,yiOrderItem.getAvatar_url());
                    // Unlike the appeal branch, a null nickname hides the name view here rather
                    // than showing empty text.
                    if(yiOrderItem.getNickname()!=null){
                        setTextViewText(holder.tvNkName,yiOrderItem.getNickname());
                        holder.tvNkName.setVisibility(View.VISIBLE);
                    }else holder.tvNkName.setVisibility(View.GONE);
                    setTextViewText(holder.tvOrderCount,yiOrderItem.getAnt_number());
                    setTextViewText(holder.tvOrderSN,yiOrderItem.getMarket_num());
                    setTextViewText(holder.tvAllMoney,yiOrderItem.getTotal_price());
                    setTextViewText(holder.tvCreateTime,"创建时间："+yiOrderItem.getFormat_add_time());
                    // The pay-time line is shown only for a non-null, non-empty value; otherwise
                    // it is hidden.
                    if(yiOrderItem.getFormat_pay_time()!=null&&!yiOrderItem.getFormat_pay_time().equals("")){
                        holder.tvSellTime.setVisibility(View.VISIBLE);
                        setTextViewText(holder.tvSellTime,"支付时间："+yiOrderItem.getFormat_pay_time());
                    }else {
                        holder.tvSellTime.setVisibility(View.GONE);
                    }
                    // A non-empty deal time writes to the same view as pay time and makes it
                    // visible again. So when both are set, only the deal-time line shows, for
                    // example when a pay time and a deal time are both present.
                    if(yiOrderItem.getFormat_deal_time()!=null&&!yiOrderItem.getFormat_deal_time().equals("")){
                        holder.tvSellTime.setVisibility(View.VISIBLE);
                        setTextViewText(holder.tvSellTime,"成交时间："+yiOrderItem.getFormat_deal_time());
                    }

                    setTextViewText(holder.tvStatus,yiOrderItem.getOrder_status_name());
                    // Type 3 relabels the type view and the first info label; other non-appeal
                    // types set neither view in this listener.
                    if(mType==3){
                        setTextViewText(holder.tvOrderType,"类型：蚁码");
                        setTextViewText(holder.tv1,"蚁码: ");
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<YiOrderItem>() {
            @Override
            public void onClick(int position, YiOrderItem item) {
                // Routes on the status string. A value outside "0" to "6" does nothing. A null
                // status throws a NullPointerException, because a String switch calls hashCode.
                switch (item.getOrder_status()){
                    case "0":
                        openCancelDetail(item);
                        break;
                    case "1":
                        // Status "1" opens the cancel page only when there is no order id;
                        // openCancelDetail then hides that page's button for this status.
                        if(item.getOrder_id()==null){
                            openCancelDetail(item);
                        }else {
                            openTradeDetail(item);
                        }
                        break;
                    case "2":
                    case "3":
                    case "5":
                    case "6":
                        openTradeDetail(item);
                        break;
                    case "4":
                        // In the appeal lists, status "4" opens the appeal detail; in every other
                        // list it opens the trade detail.
                        if(mType==4||mType==5)
                            openAppealDetail(item);
                        else
                            openTradeDetail(item);
                        break;
                }
            }
        });
        return new ComponentsBean(srf, rvCommon, null, errorView, adapter);
    }

    private void getData(int type, int page) {
        // mTag 1 requests purchases and any other value requests sales. Both pass the same status
        // type and page number.
        if (mTag == 1) {
             PropApi.getInstance().getMyPurchaseList(type,page).subscribe(data->{
                 Gson gson = new Gson();
                 // Serialises data.data back to JSON and parses that as YiOrderResp, which maps
                 // the payload onto its typed page and list fields.
                 YiOrderResp resp = gson.fromJson(gson.toJson(data.data), YiOrderResp.class);
                 // On success, the page info and rows go to the page helper. Any error calls
                 // refreshFiled instead, so the helper can end the refresh.
                 mPageHelper.handleResult(resp.getPage(), resp.getList());
             },e -> mPageHelper.refreshFiled());
        } else {
            PropApi.getInstance().getMySaleList(type,page).compose(RxSchedulers.inIoMain()).subscribe(data->{
                Gson gson=new Gson();
                YiOrderResp resp=gson.fromJson(gson.toJson(data.data), YiOrderResp.class);
                mPageHelper.handleResult(resp.getPage(), resp.getList());
            },e -> mPageHelper.refreshFiled());
        }
    }

    @Override
    protected Class getViewModelClass() {
        // Returns null because this page uses no view model.
        return null;
    }

    @LayoutId(R.layout.item_yi_order)
    public static class yiOrderAdapterHolder extends CommonHolder<YiOrderItem>{

        @ViewId(R.id.clv_photo)
        public CircleImageView clvPhoto;
        @ViewId(R.id.tv_nk_name)
        public TextView tvNkName;
        @ViewId(R.id.tv_orderCount)
        public TextView tvOrderCount;
        @ViewId(R.id.tv_orderType)
        public TextView tvOrderType;
        @ViewId(R.id.tv_orderSN)
        public TextView tvOrderSN;
        @ViewId(R.id.tv_status)
        public TextView tvStatus;
        @ViewId(R.id.rl_btnParent)
        public RelativeLayout rlBtnParent;
        @ViewId(R.id.tv_allMoney)
        public TextView tvAllMoney;
        @ViewId(R.id.tv_pay)
        public TextView tvPay;
        @ViewId(R.id.tv_1)
        public TextView tv1;
        @ViewId(R.id.tv_2)
        public TextView tv2;
        @ViewId(R.id.ll_1)
        LinearLayout ll1;
        @ViewId(R.id.ll_2)
        LinearLayout ll2;

        @ViewId(R.id.tv_createTime)
        public TextView tvCreateTime;
        @ViewId(R.id.tv_sellTime)
        public TextView tvSellTime;

        @Override
        public void bindData(YiOrderItem yiOrderItem) {

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list on every resume, so returning from a detail screen reloads the
        // current status list.
        mPageHelper.refresh();
    }

    private void openCancelDetail(YiOrderItem item){
        // The loading indicator shown here is hidden in every success and error callback of the
        // three requests below.
        showLoading();
        // orders in status "1" open the cancel page without its action button
        Boolean isShowButton=true;
        if(item.getOrder_status()!=null&&item.getOrder_status().equals("1")){
            isShowButton=false;
        }
        // Copied into an effectively final local so the lambdas below can capture it.
        Boolean finalIsShowButton = isShowButton;
        // The detail source is chosen by which id is present, and the first non-null one wins.
        // st_info_id is queried with "1", sp_info_id with "2", and otherwise the code detail is
        // fetched by sp_code_id.
        if(item.getSt_info_id()!=null){
            PropApi.getInstance().status0BrickDetail(item.getSt_info_id(),"1").compose(RxSchedulers.inIoMain()).subscribe(
                data->{
                    hideLoading();
                    Gson gson = new Gson();
                    YiOrderStatus0 detail = gson.fromJson(gson.toJson(data.data), YiOrderStatus0.class);
                    ARouter.getInstance().build("/ui/YiOrderCancel").withObject("mDetail", detail).withInt("mTag",mTag).withBoolean("isShowButton", finalIsShowButton).navigation();
                },e->{
                    ToastUtil.show(e.getMessage());
                    hideLoading();
                });
        }else if(item.getSp_info_id()!=null){

            PropApi.getInstance().status0BrickDetail(item.getSp_info_id(),"2").compose(RxSchedulers.inIoMain()).subscribe(
                data->{
                    hideLoading();
                    Gson gson = new Gson();
                    YiOrderStatus0 detail = gson.fromJson(gson.toJson(data.data), YiOrderStatus0.class);
                    ARouter.getInstance().build("/ui/YiOrderCancel").withObject("mDetail", detail).withInt("mTag",mTag).withBoolean("isShowButton", finalIsShowButton).navigation();
                },e->{
                    ToastUtil.show(e.getMessage());
                    hideLoading();
                });
        }else {
            // Reached only when both info ids are null; sp_code_id is passed as it is.
            PropApi.getInstance().status0AntCodeDetail(item.getSp_code_id()).compose(RxSchedulers.inIoMain()).subscribe(
                data->{
                    hideLoading();
                    Gson gson = new Gson();
                    YiOrderStatus0 detail = gson.fromJson(gson.toJson(data.data), YiOrderStatus0.class);
                    ARouter.getInstance().build("/ui/YiOrderCancel").withObject("mDetail", detail).withInt("mTag",mTag).withBoolean("isShowButton", finalIsShowButton).navigation();
                },e->{
                    hideLoading();
                    ToastUtil.show(e.getMessage());
                });
        }
    }
    private void openTradeDetail(YiOrderItem item){
        showLoading();
        // Fetches the trade detail by order id and order type, then opens the trade route with the
        // parsed detail and mTag.
        PropApi.getInstance().antOrderDetail(item.getOrder_id(),item.getOrder_type()).subscribe(data->{
            hideLoading();
            Gson gson=new Gson();
            YiOrderDetail detail = gson.fromJson(gson.toJson(data.data), YiOrderDetail.class);
            ARouter.getInstance().build("/ui/myCheck/YiMaTrade").withObject("yiOrderDetail",detail).withInt("mTag",mTag).navigation();
        },e->{
            hideLoading();
            ToastUtil.show(e.getMessage());
        });
    }

    private void openAppealDetail(YiOrderItem item){
        showLoading();
        // The appeal detail is fetched by appeal id only. Unlike the cancel and trade routes, the
        // appeal route receives no mTag.
        PropApi.getInstance().appealDetail(item.getAppeal_id()).compose(RxSchedulers.inIoMain()).subscribe(
            data->{
                hideLoading();
                Gson gson = new Gson();
                AppealItem detail = gson.fromJson(gson.toJson(data.data), AppealItem.class);
                ARouter.getInstance().build("/ui/appealDetail").withObject("mDetail",detail).navigation();
            },
            e->{
                hideLoading();
                ToastUtil.show(e.getMessage());
            }
        );
    }


}
