/*
 * Sets up app-wide services once at process start, before any screen runs: the static instance,
 * the Logger output and the ARouter router.
 */
package com.garnera.AntMall;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Application: initialises ARouter and the Logger that HttpService's logging interceptor writes to.
 */
public class ProApplication extends Application {
    /**
     * Stays null until onCreate has run, so getInstance() called any earlier returns null.
     */
    private static ProApplication instance;

    public static ProApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        ARouter.init(this);
    }
}
