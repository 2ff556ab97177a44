/*
 * Shows a paged list of the user's orders, filtered by mTag, and lets each row act on its order.
 * OnLoad asks OrderRepository for one page, converts the reply into OrderListBean and passes it to
 * mPageHelper. getComponents gives that helper the refresh layout, the RecyclerView and the
 * adapter. OrderAdapterHolder fills each row and picks its buttons by order status, while the
 * adapter's bind listener attaches the button actions: pay and logistics open other screens, and
 * delete, cancel and confirm-receipt call the server and then reload the list.
 */
package com.garnera.AntMall.ui.myorder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.garnera.AntMall.base.BaseFragment;
import com.garnera.AntMall.base.BasePageListFragment;
import com.garnera.AntMall.base.StatusData;
import com.garnera.AntMall.http.HttpCallBack;
import com.garnera.AntMall.repository.OrderRepository;
import com.garnera.AntMall.ui.myorder.model.OrderInfo;
import com.garnera.AntMall.ui.myorder.model.OrderListBean;
import com.garnera.AntMall.ui.myorder.model.OrderPayInfo;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.ToastUtil;

import java.io.IOException;

public class MyOrderFragment extends BasePageListFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in getComponents, so it is null until that method has run.
     */
    private CommonAdapter<OrderInfo, OrderAdapterHolder> adapter;

    // order list filter passed to the server
    private int mTag = 1;
    /**
     * A single repository instance serves the list request and every row button's server call.
     */
    OrderRepository orderRepository=new OrderRepository();
    /**
     * Used when the system recreates the fragment; the tag is read back from the arguments.
     */
    public MyOrderFragment() {
    }

    /**
     * tag picks which orders the server returns; it is sent as a string in every list request.
     * It is kept in the arguments too, so a recreated fragment lists the same orders.
     */
    public MyOrderFragment(int tag) {
        this.mTag = tag;
        Bundle arguments = new Bundle();
        arguments.putInt("tag", tag);
        setArguments(arguments);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list from the first page on every resume, including on return from the pay,
        // logistics or detail screens opened from this list.
        mPageHelper.refresh();
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected void initViews(View view) {
        // With the no-argument constructor there are no arguments, so mTag keeps its default of 1;
        // if arguments exist without a "tag" key, Bundle.getInt returns 0.
        if (getArguments() != null) {
            mTag = getArguments().getInt("tag");
        }
    }

    @Override
    protected int setContentId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    protected void OnLoad(int start, int limit) {
        // The page start and the tag, as a string, go to the server; the result is handed to
        // mPageHelper through the callback.
        orderRepository.orderList(start,String.valueOf(mTag),new HttpCallBack<StatusData>(){

            @Override
            public void onSuccess(StatusData data) {
                Gson gson=new Gson();
                // The payload is written back to JSON and parsed again, turning whatever
                // Gson-readable object data.data holds into a typed OrderListBean.
                OrderListBean listBean=gson.fromJson(gson.toJson(data.data),OrderListBean.class);
                // Passes the paging info and the rows of this page, and the helper fills or
                // extends the adapter with them.
                mPageHelper.handleResult(listBean.page,listBean.list);
            }

            @Override
            public void onFailed(Throwable e) throws IOException {
                // A failed load only notifies mPageHelper; no message is shown to the user.
                mPageHelper.refreshFiled();
            }
        });
    }

    @Override
    protected ComponentsBean getComponents() {

        adapter = new CommonAdapter<>(getContext(), OrderAdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<OrderInfo, OrderAdapterHolder>() {
            @Override
            public void onBind(int pos, OrderInfo data, OrderAdapterHolder holder) {
                // Pay does not call the server here; it opens the pay screen with an OrderPayInfo
                // that carries the order id and its product_type.
                holder.btnPay.setOnClickListener(view->{
                    OrderPayInfo orderPayInfo=new OrderPayInfo();
                    orderPayInfo.order_id=data.id;
                    orderPayInfo.type=data.product_type;
                    ARouter.getInstance().build("/ui/product/pay").withObject("orderPayInfo",orderPayInfo).navigation();
                });
                holder.btnDelete.setOnClickListener(view->{
                    // Delete, confirm-receipt and cancel follow the same pattern: show loading,
                    // send the order id, and on either result hide loading and toast the server
                    // message or the exception message.
                    showLoading();
                    orderRepository.orderDelete(data.id,new HttpCallBack<StatusData>(){

                        @Override
                        public void onSuccess(StatusData data) {
                            hideLoading();
                            ToastUtil.show(data.msg);
                            // Reloading after success shows the order's new status, or drops it
                            // from a list that no longer matches mTag.
                            mPageHelper.refresh();
                        }

                        @Override
                        public void onFailed(Throwable e) throws IOException {
                            hideLoading();
                            ToastUtil.show(e.getMessage());
                        }

                    });
                });
                holder.btnConfirmGet.setOnClickListener(view->{
                    showLoading();
                    orderRepository.orderReceive(data.id,new HttpCallBack<StatusData>(){

                        @Override
                        public void onSuccess(StatusData data) {
                            hideLoading();
                            ToastUtil.show(data.msg);
                            mPageHelper.refresh();
                        }

                        @Override
                        public void onFailed(Throwable e) throws IOException {
                            hideLoading();
                            ToastUtil.show(e.getMessage());
                        }

                    });
                });
                holder.btnCancel.setOnClickListener(view->{
                    showLoading();
                    orderRepository.orderCancel(data.id,new HttpCallBack<StatusData>(){

                        @Override
                        public void onSuccess(StatusData data) {
                            hideLoading();
                            ToastUtil.show(data.msg);
                            mPageHelper.refresh();
                        }

                        @Override
                        public void onFailed(Throwable e) throws IOException {
                            hideLoading();
                            ToastUtil.show(e.getMessage());
                        }

                    });
                });
                holder.btnDeliver.setOnClickListener(view->{
                    // Opens the logistics screen with only the express number, so that screen
                    // depends on express_number being set on the order.
                    ARouter.getInstance().build("/ui/product/logistics").withString("express_number",data.express_number).navigation();
                });

            }
        });
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<OrderInfo>() {
            @Override
            public void onClick(int i, OrderInfo orderInfo) {
                // Tapping anywhere else on the row opens the order detail screen by order id.
                ARouter.getInstance().build("/ui/myOrder/detail").withString("orderId", orderInfo.id).navigation();
            }
        });
        // The adapter built above is the one mPageHelper fills with each loaded page.
        return new ComponentsBean(smartRefreshLayout, recyclerView, null, null, adapter);
    }

    /**
     * Row view for one order, inflated from item_order_list; the button fields are wired by the
     * fragment's bind listener, not here.
     */
    @LayoutId(R.layout.item_order_list)
    public static class OrderAdapterHolder extends CommonHolder<OrderInfo> {

        @ViewId(R.id.iv_product)
        ImageView ivProduct;
        @ViewId(R.id.tv_titleProduct)
        TextView tvTitle;
        @ViewId(R.id.tv_discount)
        TextView tvDiscount;
        @ViewId(R.id.tv_num)
        TextView tvNum;
        @ViewId(R.id.tv_price)
        TextView tvPrice;
        @ViewId(R.id.tv_price_Brick)
        TextView tvPriceBrick;
        @ViewId(R.id.tv_order_status)
        TextView tvOrderStatus;
        @ViewId(R.id.tv_order_no)
        TextView tvOrderNo;
        @ViewId(R.id.btn_delete)
        public Button btnDelete;
        @ViewId(R.id.rl_button)
        RelativeLayout rlButton;
        @ViewId(R.id.btn_cancel)
        Button btnCancel;
        @ViewId(R.id.btn_pay)
        public Button btnPay;
        @ViewId(R.id.btn_deliver)
        public Button btnDeliver;
        @ViewId(R.id.btn_confirmGet)
        public Button btnConfirmGet;


        @Override
        public void bindData(OrderInfo data) {
            // Inserts order_num into the format_order_no string resource.
            BaseFragment.setTextViewText(tvOrderNo,String.format(getItemView().getContext().getString(R.string.format_order_no),data.order_num));
            BaseFragment.setTextViewText(tvTitle,data.name);
            BaseFragment.setTextViewText(tvDiscount,data.attribute_name);
            // Shows the quantity with an "x" prefix; for example, num 2 shows "x2".
            BaseFragment.setTextViewText(tvNum,"x"+data.num);
            GlideHelper.LoadUrlPic(getItemView().getContext(),ivProduct,data.cover);
            BaseFragment.setTextViewText(tvOrderStatus,data.delivery_name);
            BaseFragment.setTextViewText(tvPrice,data.price);
            BaseFragment.setTextViewText(tvPriceBrick,data.ant_brick);
            // Runs after tvOrderStatus gets delivery_name, so for statuses 1 to 5 that text is
            // replaced; any other status keeps delivery_name and shows no buttons.
            setBtnShow(data.status);
        }
        private void setBtnShow(int status) {
            // Everything is hidden first because holders are reused: a row that showed pay and
            // cancel for status 1 would otherwise keep them when rebound to a status 4 order.
            btnPay.setVisibility(View.GONE);
            btnConfirmGet.setVisibility(View.GONE);
            btnDelete.setVisibility(View.GONE);
            btnDeliver.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            rlButton.setVisibility(View.GONE);
            // Each status sets its own label and colour: 1 shows pay and cancel, 2 shows no
            // buttons and keeps rlButton hidden, 3 shows logistics and confirm-receipt, and 4 and
            // 5 show only delete.
            if(status==1){
                tvOrderStatus.setText("待付款");
                tvOrderStatus.setTextColor(Color.parseColor("#f49d00"));
                rlButton.setVisibility(View.VISIBLE);
                btnPay.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
            }
            if(status==2){
                tvOrderStatus.setText("待发货");
                tvOrderStatus.setTextColor(Color.parseColor("#f46500"));
            }
            if(status==3){
                tvOrderStatus.setText("待收货");
                tvOrderStatus.setTextColor(Color.parseColor("#4377d0"));
                rlButton.setVisibility(View.VISIBLE);
                btnDeliver.setVisibility(View.VISIBLE);
                btnConfirmGet.setVisibility(View.VISIBLE);
            }
            if(status==4){
                tvOrderStatus.setText("已完成");
                tvOrderStatus.setTextColor(Color.parseColor("#999999"));
                rlButton.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.VISIBLE);
            }
            if(status==5){
                tvOrderStatus.setText("已取消");
                tvOrderStatus.setTextColor(Color.parseColor("#999999"));
                rlButton.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.VISIBLE);
            }
        }
    }
}
