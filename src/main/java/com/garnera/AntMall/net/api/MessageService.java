/*
 * Declares Retrofit calls that POST a caller-built body to Message/ paths, one listing messages
 * and one fetching a single message's detail.
 */
package com.garnera.AntMall.net.api;

import com.garnera.AntMall.base.StatusData;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MessageService {
    @POST("Message/lists")
    Flowable<StatusData> MessageList(@Body RequestBody body);

    @POST("Message/detail")
    Flowable<StatusData> MessageDetail(@Body RequestBody body);
}
