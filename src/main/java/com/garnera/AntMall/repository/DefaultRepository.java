/*
 * Forwards two account calls, sending an SMS code and checking the payment password, to the
 * PropApi singleton and relays each emitted result to the caller's HttpCallBack onSuccess and each
 * error to onFailed.
 */
package com.garnera.AntMall.repository;

import com.garnera.AntMall.http.HttpCallBack;
import com.garnera.AntMall.net.PropApi;

public class DefaultRepository {


    /**
     * 发送短信
     */
    public void sendSMS(String mobile, int type,HttpCallBack callBack) {
        PropApi.getInstance().sendSMS(mobile,type)
                .subscribe(data -> callBack.onSuccess(data), e -> callBack.onFailed(e));
    }
    /**
     * 验证支付密码
     */
    public void checkPayPS(String password,HttpCallBack callBack) {
        PropApi.getInstance().checkPayPsd(password)
                .subscribe(data -> callBack.onSuccess(data), e -> callBack.onFailed(e));
    }

}
