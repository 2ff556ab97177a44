/*
 * Declares the Retrofit calls for ant orders, bricks, ant codes, withdrawals and appeals. Each
 * method POSTs a caller-built RequestBody to a path relative to the Retrofit base URL, and returns
 * a Flowable that emits the reply as StatusData. Nothing is sent until the Flowable is subscribed,
 * and each new subscription sends the POST again. Calls such as doPay, toMoney or issueSp
 * therefore repeat if the caller resubscribes.
 */
package com.garnera.AntMall.net.api;

import com.garnera.AntMall.base.StatusData;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths span the AntOrder/, Brick/, AntCode/, User/, Message/ and userWithdrawalRecord/ prefixes,
 * so the prefix, not this interface, says which server area a call reaches.
 */
public interface AntOrderService {
    //购买列表
    @POST("AntOrder/myPurchaseList")
    Flowable<StatusData> getMyPurchaseList(@Body RequestBody body);
    //出售列表
    @POST("AntOrder/mySaleList")
    Flowable<StatusData> getMySaleList(@Body RequestBody body);

    //订单详情
    @POST("AntOrder/detail")
    Flowable<StatusData> antOrderDetail(@Body RequestBody body);

    //蓄水池列表
    @POST("Brick/brickLists")
    Flowable<StatusData> getBrickList(@Body RequestBody body);
    //发布出售砖
    @POST("Brick/issueSp")
    Flowable<StatusData> issueSp(@Body RequestBody body);
    //获取订单手续费列表
    @POST("User/getServiceCharge")
    Flowable<StatusData> getCharge(@Body RequestBody body);
    //购买砖模仿订单详情
    @POST("Brick/matchSp")
    Flowable<StatusData> matchSP(@Body RequestBody body);
    //撤销出售砖
    @POST("Brick/cancelSpSt")
    Flowable<StatusData> cancelSPST(@Body RequestBody body);

    //砖/出售状态为0砖详情
    @POST("Brick/detail")
    Flowable<StatusData> status0BrickDetail(@Body RequestBody body);

    /**
     * Posts to the Message/ area although it sits among order calls; the fields it sends are
     * whatever the caller put in the body.
     */
    @POST("Message/readNoticeContent")
    Flowable<StatusData> setNoticeRead(@Body RequestBody body);

    //获取用户提款手续费等
    @POST("Brick/getCodeCharge")
    Flowable<StatusData> getCodeCharge(@Body RequestBody body);

    //撤销出售蚁码
    @POST("AntCode/cancelSp")
    Flowable<StatusData> cancelSp(@Body RequestBody body);

    //蚁码/出售状态为0蚁码详情
    @POST("AntCode/detail")
    Flowable<StatusData> status0AntCodeDetail(@Body RequestBody body);

    //提币信息
    @POST("User/withdrawalIndex")
    Flowable<StatusData> toMoneyInfo(@Body RequestBody body);

    //提币提交
    @POST("User/applyWithdrawal")
    Flowable<StatusData> toMoney(@Body RequestBody body);
    //订单-购买-雇主确认订单
    @POST("AntOrder/confirmOrder")
    Flowable<StatusData> conFirmOrder(@Body RequestBody body);
    //提币记录
    @POST("userWithdrawalRecord/lists")
    Flowable<StatusData> toMoneyHistory(@Body RequestBody body);
    //开始匹配砖
    @POST("Brick/matchSt")
    Flowable<StatusData> matchSt(@Body RequestBody body);

    //点击支付关联支付宝、微信、银行接口
    @POST("AntOrder/doPay")
    Flowable<StatusData> doPay(@Body RequestBody body);

    //蓄水池取消订单 匹配砖出售砖
    @POST("AntOrder/cancelOrder")
    Flowable<StatusData> cancelOrder(@Body RequestBody body);

    //订单投诉-申请
    @POST("AntOrder/createAppeal")
    Flowable<StatusData> appealCreate(@Body RequestBody body);

    //买家/卖家-和解
    @POST("AntOrder/appealReply")
    Flowable<StatusData> appealReply(@Body RequestBody body);

    //未收到付款/未收到货-和解
    @POST("AntOrder/appealCompromise")
    Flowable<StatusData> appealCompromise(@Body RequestBody body);

    //投诉详情
    @POST("AntOrder/appealDetail")
    Flowable<StatusData> appealDetail(@Body RequestBody body);

    //订单投诉-平台介入
    @POST("AntOrder/appealCustomer")
    Flowable<StatusData> workerJoin(@Body RequestBody body);

    /**
     * 蚁码申请提币
     */
    @POST("Brick/issueSt")
    Flowable<StatusData> issueSt(@Body RequestBody body);
}
