/*
 * Declares Retrofit calls for the shop side: product categories, lists and detail, shipping
 * addresses, orders, top-ups and payment. Each method POSTs a caller-built RequestBody to a path
 * relative to the base URL and returns a Flowable of StatusData. The Flowable sends the request
 * when subscribed and again on each new subscription, so payment and order-creation calls repeat
 * on resubscribe. The Retrofit instance needs an RxJava 2 call adapter registered to build these
 * Flowable return types.
 */
package com.garnera.AntMall.net.api;

import com.garnera.AntMall.base.StatusData;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths fall under Product/, product/, order/, userAddress/, userWallet/, topup/ and Default/; the
 * logistics lookup goes to Default/ rather than order/, so the path prefix shows which server area
 * each call reaches.
 */
public interface ProductService {
    @POST("Product/getCateList")
    Flowable<StatusData> getCateList(@Body RequestBody body);
    //商品列表
    @POST("Product/lists")
    Flowable<StatusData> productList(@Body RequestBody body);
    //商品详情
    @POST("product/detail")
    Flowable<StatusData> productDetail(@Body RequestBody body);
    //订单-创建
    @POST("order/create")
    Flowable<StatusData> orderCreate(@Body RequestBody body);
    //地址列表
    @POST("userAddress/lists")
    Flowable<StatusData> userAddressList(@Body RequestBody body);

    //地址添加
    @POST("userAddress/add")
    Flowable<StatusData> addressAdd(@Body RequestBody body);
    //地址编辑
    @POST("userAddress/edit")
    Flowable<StatusData> addressEdit(@Body RequestBody body);
    //地址删除
    @POST("userAddress/delete")
    Flowable<StatusData> addressDelete(@Body RequestBody body);
    //地址设为默认
    @POST("userAddress/setDefault")
    Flowable<StatusData> addressSetDef(@Body RequestBody body);
    //地址详情
    @POST("userAddress/detail")
    Flowable<StatusData> addressDetail(@Body RequestBody body);

    //校验支付密码
    @POST("userWallet/checkPassword")
    Flowable<StatusData> checkPayPsd(@Body RequestBody body);

    //订单列表
    @POST("order/lists")
    Flowable<StatusData> orderList(@Body RequestBody body);
    //订单详情
    @POST("order/detail")
    Flowable<StatusData> orderDetail(@Body RequestBody body);
    //取消订单
    @POST("order/cancel")
    Flowable<StatusData> orderCancel(@Body RequestBody body);
    //删除订单
    @POST("order/delete")
    Flowable<StatusData> orderDelete(@Body RequestBody body);
    //物流查询
    @POST("Default/checkLogistics")
    Flowable<StatusData> orderLogistics(@Body RequestBody body);
    //订单完成
    @POST("order/receive")
    Flowable<StatusData> orderReceive(@Body RequestBody body);

    //充值-首页
    @POST("topup/index")
    Flowable<StatusData> reChargeIndex(@Body RequestBody body);
    //充值-创建
    @POST("topup/createOrder")
    Flowable<StatusData> reChargeCreate(@Body RequestBody body);
    //充值-历史记录
    @POST("topup/particulars")
    Flowable<StatusData> reChargeHistory(@Body RequestBody body);
    //支付-订单
    @POST("order/payOrder")
    Flowable<StatusData> payOrder(@Body RequestBody body);

    //支付信息
    @POST("order/getPayInfo")
    Flowable<StatusData> getPayInfo(@Body RequestBody body);

    //确认收货
    @POST("order/confirm")
    Flowable<StatusData> orderConfirm(@Body RequestBody body);
}
