/*
 * Declares Retrofit endpoints for ad and school data: each call POSTs the caller-built RequestBody
 * and emits the server reply as a StatusData through an RxJava Flowable.
 */
package com.garnera.AntMall.net.api;

import com.garnera.AntMall.base.StatusData;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdService {
    //获取首页广告列表
    @POST("ad/getIndexAdInfo")
    Flowable<StatusData> getIndexInfo(@Body RequestBody body);

    //我的校区信息
    @POST("ad/getBusinessSchoolList")
    Flowable<StatusData> getSchoolBusiness(@Body RequestBody body);

    //我的校区分类
    @POST("ad/getBusinessSchoolCateList")
    Flowable<StatusData> getSchoolCateList(@Body RequestBody body);
}
