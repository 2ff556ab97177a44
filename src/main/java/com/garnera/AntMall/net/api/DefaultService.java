/*
 * Declares Retrofit calls to Default/ paths for SMS codes, version checks and init info; each
 * POSTs a caller-built body and emits StatusData when subscribed.
 */
package com.garnera.AntMall.net.api;

import com.garnera.AntMall.base.StatusData;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DefaultService {
    /**
     * 获取手机验证码
     */
    @POST("Default/sendSMS")
    Flowable<StatusData> sendSMS(@Body RequestBody body);

    /**
     * 检查版本更新
     */
    @POST("Default/renewVersion")
    Flowable<StatusData> checkVersion(@Body RequestBody body);

    //获取初始化信息
    @POST("Default/getInitInfo")
    Flowable<StatusData> getInitInfo(@Body RequestBody body);

}
