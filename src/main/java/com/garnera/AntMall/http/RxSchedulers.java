/*
 * Flowable transformers that subscribe on the io scheduler. inIoMain also delivers on the Android
 * main thread and turns any non-success status into an error.
 */
package com.garnera.AntMall.http;

import com.garnera.AntMall.base.StatusData;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {
    /**
     * Each item is cast to StatusData, so another type throws ClassCastException. Any code other
     * than "10000" throws, ending the stream with onError carrying msg; a null code throws
     * NullPointerException.
     */
    public static <T> FlowableTransformer<T, T> inIoMain() {
        return tFlowable -> tFlowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(t -> {
                    StatusData httpResp = (StatusData) t;
                    if (httpResp.code.equals("10000") == false)
                        throw new Exception(httpResp.msg);
                });
    }
    /**
     * Subscribes and observes on io, with no status check.
     */
    public static <T> FlowableTransformer<T, T> inIo() {
        return tFlowable -> tFlowable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
