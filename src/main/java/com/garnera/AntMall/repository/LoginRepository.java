/*
 * Runs registration and password-reset requests through PropApi and hands each emitted result or
 * error to the supplied HttpCallBack, applying the RxSchedulers.inIoMain() transformer before
 * subscribing.
 */
package com.garnera.AntMall.repository;

import com.garnera.AntMall.http.HttpCallBack;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.LoginService;

public class LoginRepository {


    private LoginService serviceApi = HttpService.getInstance().getServiceApi(LoginService.class);



    /**
     * 注册
     */
    public void register(String mobile,
                         String sms_code, String password,
                         String invite_code,HttpCallBack callBack) {
        // Both methods here compose RxSchedulers.inIoMain() before subscribing, unlike the calls
        // in DefaultRepository and OrderRepository, so their callbacks run on the schedulers that
        // transformer sets.
        PropApi.getInstance().register(mobile,sms_code,password,invite_code)
                .compose(RxSchedulers.inIoMain())
                .subscribe(data -> callBack.onSuccess(data), e -> callBack.onFailed(e));
    }

    /**
     * 忘记密码
     */
    public void forgetPassword(String mobile, String sms_code,
                         String password,HttpCallBack callBack) {
        PropApi.getInstance().forgetPS(mobile,sms_code,password)
                .compose(RxSchedulers.inIoMain())
                .subscribe(data -> callBack.onSuccess(data), e -> callBack.onFailed(e));
    }



}
