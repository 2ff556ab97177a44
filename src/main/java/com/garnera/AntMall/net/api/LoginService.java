/*
 * Declares Retrofit calls for code login, password login, registration and password reset, each
 * POSTing a caller-built body and emitting the reply as StatusData through a Flowable. Every
 * subscription sends the request again.
 */
package com.garnera.AntMall.net.api;

import com.garnera.AntMall.base.StatusData;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginService {
    /**
     * 短信登录
     */
    @POST("Login/byCode")
    Flowable<StatusData> SMSLogin(@Body RequestBody body);

    /**
     * 账号密码登录
     */
    @POST("Login/byMobile")
    Flowable<StatusData> PSLogin(@Body RequestBody body);

    /**
     * 注册
     */
    @POST("Login/register")
    Flowable<StatusData> register(@Body RequestBody body);

    /**
     * 忘记密码
     */
    @POST("Login/forgetPassword")
    Flowable<StatusData> forgetPS(@Body RequestBody body);
}
