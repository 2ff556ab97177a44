/*
 * Generic callback reporting either a typed result or a failure Throwable.
 */
package com.garnera.AntMall.http;

import java.io.IOException;

public interface HttpCallBack<T> {

    //成功回调
    void onSuccess(T result);

    //失败回调
    void onFailed(Throwable e) throws IOException;
}
