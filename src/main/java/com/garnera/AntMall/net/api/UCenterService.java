package com.garnera.AntMall.net.api;

import com.garnera.AntMall.base.StatusData;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * User-center endpoints. Every path except getMyTeam is relative and appends to the base URL's
 * path. "/UCenter/getMyTeam" starts with a slash, so Retrofit resolves it from the host root and
 * drops any path the base URL carries. Several comments below share the same wording over
 * different Antspot/ and Antnest/ paths, so rely on the path. Resubscribing repeats posts such as
 * buyYiMa or sellYiMa.
 */
public interface UCenterService {
    //公益扫码申请
    @POST("UCenter/getQrcode")
    Flowable<StatusData> getPushQRCode(@Body RequestBody body);

    //发布出售蚁码
    @POST("AntCode/issueSaleCode")
    Flowable<StatusData> sellYiMa(@Body RequestBody body);

    //出售蚁码记录
    @POST("AntCode/saleLists")
    Flowable<StatusData> saleLists(@Body RequestBody body);

    //设置支付密码
    @POST("UCenter/setPayPwd")
    Flowable<StatusData> setPayPSD(@Body RequestBody body);

    //修改密码
    @POST("UCenter/changePwd")
    Flowable<StatusData> changePSD(@Body RequestBody body);

    //解除设备绑定登录
    @POST("Login/relieveDevice")
    Flowable<StatusData> relieveDevice(@Body RequestBody body);

    //我的蚁米
    @POST("Wallet/getWalletList")
    Flowable<StatusData> getWalletList(@Body RequestBody body);

    //获取蚁米红包排行榜
    @POST("RedEnvelopes/getRedEnvelopesList")
    Flowable<StatusData> getReturnList(@Body RequestBody body);

    //获取提现资金
    @POST("Antspot/drawSpotBouns")
    Flowable<StatusData> getTodaySpot(@Body RequestBody body);

    //修改支付密码
    @POST("UCenter/changePayPwd")
    Flowable<StatusData> changePayPSD(@Body RequestBody body);

    //获取巢资金
    @POST("Antnest/closeNestBouns")
    Flowable<StatusData> checkOutNest(@Body RequestBody body);

    //获取调用今日巢奖励
    @POST("Antspot/closeSpotBouns")
    Flowable<StatusData> checkOutSpot(@Body RequestBody body);

    //获取调用今日巢奖励
    @POST("Antspot/getCloseSpotList")
    Flowable<StatusData> getCheckOutSpot(@Body RequestBody body);

    //获取调用今日巢奖励
    @POST("Antnest/getCloseNestList")
    Flowable<StatusData> getCheckOutNest(@Body RequestBody body);

    //获取巢资金
    @POST("Antnest/drawNestBouns")
    Flowable<StatusData> getTodayNest(@Body RequestBody body);

    //蚁场
    @POST("Antspot/getSpotBounsIndex")
    Flowable<StatusData> getSpotList(@Body RequestBody body);

    //获取蚁巢资金
    @POST("Antnest/getNestBounsIndex")
    Flowable<StatusData> getNestList(@Body RequestBody body);

    //获取待审核资金
    @POST("Commission/SettlementCommission")
    Flowable<StatusData> checkWaitCheckMoney(@Body RequestBody body);

    //手动结算其他
    @POST("Commission/getCommissionList")
    Flowable<StatusData> getWaitCheckMoneyList(@Body RequestBody body);

    //购买蚁码
    @POST("AntCode/purchaseCode")
    Flowable<StatusData> buyYiMa(@Body RequestBody body);

    //个人信息二级
    @POST("UCenter/doPerfect")
    Flowable<StatusData> doPerfect(@Body RequestBody body);

    //我的
    @POST("UCenter/getMyHomepageInfo")
    Flowable<StatusData> getMineInfo(@Body RequestBody body);

    //我的团队
    @POST("/UCenter/getMyTeam")
    Flowable<StatusData> getMyTeam(@Body RequestBody body);

    //我的完善度任务
    @POST("UCenter/getMyPerfect")
    Flowable<StatusData> getMyPerfect(@Body RequestBody body);
}
