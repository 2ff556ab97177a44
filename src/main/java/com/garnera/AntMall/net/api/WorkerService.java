package com.garnera.AntMall.net.api;

import com.garnera.AntMall.base.StatusData;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 义工
 */
public interface WorkerService {
    /**
     * 义工-申请类型查询
     */
    @POST("Volunteer/index")
    Flowable<StatusData> getWorkerIndex(@Body RequestBody body);

    /**
     * 义工-我要申请
     */
    @POST("Volunteer/beVolunteer")
    Flowable<StatusData> tobeWorker(@Body RequestBody body);

    /**
     * 义工-与我绑定的义工
     */
    @POST("Volunteer/boundWithMe")
    Flowable<StatusData> bondWithMe(@Body RequestBody body);

    /**
     * 义工-我的收益
     */
    @POST("Volunteer/volunteerEarning")
    Flowable<StatusData> volunteerEarning(@Body RequestBody body);

    /**
     * 我的-与义工绑定
     */
    @POST("Volunteer/boundVolunteer")
    Flowable<StatusData> boundVolunteer(@Body RequestBody body);
}
