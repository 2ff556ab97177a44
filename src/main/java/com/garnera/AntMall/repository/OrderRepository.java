/*
 * Wraps PropApi's order and phone-recharge requests for the UI, one method per request, each
 * reporting through a caller-supplied HttpCallBack. List, cancel, receive, delete and
 * recharge-create calls pass the whole response object to onSuccess, while detail, logistics,
 * recharge-index and recharge-history first convert the response's data field into a typed bean.
 * Errors from any request reach onFailed unchanged. No scheduler is applied here, so callbacks run
 * on whichever thread the PropApi observable emits on.
 */
package com.garnera.AntMall.repository;

import com.google.gson.Gson;
import com.garnera.AntMall.http.HttpCallBack;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.ui.myorder.model.LogisticsListBean;
import com.garnera.AntMall.ui.myorder.model.OrderDetailInfo;
import com.garnera.AntMall.ui.telephoneCharges.model.ReChargeHistoryBean;
import com.garnera.AntMall.ui.telephoneCharges.model.ReChargeIndexBean;

public class OrderRepository {


    /**
     * 订单列表
     * @param type 订单类型
     * @param keyword 订单号
     */
    public void orderList(int type,String keyword,HttpCallBack callBack) {
        // type and keyword go straight to PropApi; the whole response, not its data field, reaches
        // onSuccess, so the caller unpacks it.
        PropApi.getInstance().orderList(type,keyword)
                .subscribe(data -> callBack.onSuccess(data), e -> callBack.onFailed(e));
    }

    /**
     * 取消订单
     * @param order_no 订单号
     */
    public void orderCancel(String order_no, HttpCallBack callBack) {
        PropApi.getInstance().orderCancel(order_no)
                .subscribe(data -> callBack.onSuccess(data), e -> callBack.onFailed(e));
    }

    /**
     * 订单收货
     * @param order_no 订单号
     */
    public void orderReceive(String order_no, HttpCallBack callBack) {
        PropApi.getInstance().orderReceive(order_no)
                .subscribe(data -> callBack.onSuccess(data), e -> callBack.onFailed(e));
    }
    /**
     * 订单删除
     * @param order_no 订单号
     */
    public void orderDelete(String order_no, HttpCallBack callBack) {
        PropApi.getInstance().orderDelete(order_no)
                .subscribe(data -> callBack.onSuccess(data), e -> callBack.onFailed(e));
    }


    /**
     * 订单详情
     * @param order_no 订单号
     */
    public void orderDetail(String order_no, HttpCallBack callBack) {
        PropApi.getInstance().orderDetail(order_no)
                .subscribe(data -> {
                    // The data field is written to JSON and read back as OrderDetailInfo, turning
                    // the loosely typed payload into the bean; JSON fields with no matching bean
                    // field are ignored, and a null payload comes back as null.
                    Gson gson = new Gson();
                    callBack.onSuccess(gson.fromJson(gson.toJson(data.data), OrderDetailInfo.class));
                }, e -> callBack.onFailed(e));
    }
    /**
     * 查询物流
     * @param order_no 订单号
     */
    public void orderLogistics(String order_no, HttpCallBack callBack) {
        PropApi.getInstance().orderLogistics(order_no)
                .subscribe(data -> {
                    // Same JSON round trip as orderDetail, here into LogisticsListBean, with a
                    // fresh Gson per response.
                    Gson gson = new Gson();
                    callBack.onSuccess(gson.fromJson(gson.toJson(data.data), LogisticsListBean.class));
                }, e -> callBack.onFailed(e));
    }


    /**
     * 话费充值信息获取
     */
    public void reChargeIndex( HttpCallBack callBack) {
        PropApi.getInstance().reChargeIndex()
                .subscribe(data -> {
                    Gson gson = new Gson();
                    // Same round trip, into ReChargeIndexBean; this request takes no parameters.
                    callBack.onSuccess(gson.fromJson(gson.toJson(data.data), ReChargeIndexBean.class));
                }, e -> callBack.onFailed(e));
    }

    /**
     * 话费充值下单
     * @param phone_number  手机号
     * @param expense_type 充值金额
     * @param operate_type 支付方式
     */
    public void reChargeCreate(String phone_number,String expense_type,String operate_type,
                               HttpCallBack callBack) {
        // All three arguments are passed as the strings given; like orderCancel, the whole
        // response reaches onSuccess.
        PropApi.getInstance().reChargeCreate(phone_number,expense_type,operate_type)
                .subscribe(data -> callBack.onSuccess(data), e -> callBack.onFailed(e));
    }

    /**
     * 话费充值历史
     * @param page 页数
     */
    public void reChargeHistory(int page,HttpCallBack callBack) {
        PropApi.getInstance().reChargeHistory(page)
                .subscribe(data -> {
                    // page is passed through unchanged to select the history page; the data field
                    // is re-read as ReChargeHistoryBean.
                    Gson gson = new Gson();
                    callBack.onSuccess(gson.fromJson(gson.toJson(data.data), ReChargeHistoryBean.class));

                }, e -> callBack.onFailed(e));
    }
}
