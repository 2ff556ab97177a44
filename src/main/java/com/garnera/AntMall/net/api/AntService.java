/*
 * Declares Retrofit POST calls for Antnest/ and AntField/ paths, each sending a caller-built
 * RequestBody and emitting the reply as StatusData through a Flowable that posts on subscribe.
 */
package com.garnera.AntMall.net.api;

import com.garnera.AntMall.base.StatusData;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AntService {
    //开始匹配砖出售列表
    @POST("Antnest/index")
    Flowable<StatusData> toZuanIndex(@Body RequestBody body);
    //砖出售入巢
    @POST("Antnest/brickToNest")
    Flowable<StatusData> brickToNest(@Body RequestBody body);

    //入场申请弹窗
    @POST("AntField/join")
    Flowable<StatusData> ChangJoin(@Body RequestBody body);

    //入场记录
    @POST("AntField/lists")
    Flowable<StatusData> ChangList(@Body RequestBody body);

}
