/*
 * Declares Retrofit calls for the account ledger and account detail under TradingCenter/, plus
 * sign-in under UCenter/; each POSTs a caller-built body and emits StatusData.
 */
package com.garnera.AntMall.net.api;

import com.garnera.AntMall.base.StatusData;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TradingService {

    //账户流水
    @POST("TradingCenter/particulars")
    Flowable<StatusData> getTradingList(@Body RequestBody body);

    //账户详情
    @POST("TradingCenter/index")
    Flowable<StatusData> tradeDetail(@Body RequestBody body);

    //签到
    @POST("UCenter/signIndex")
    Flowable<StatusData> signIndex(@Body RequestBody body);


}
