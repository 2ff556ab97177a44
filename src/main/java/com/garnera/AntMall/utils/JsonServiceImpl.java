/*
 * Serializes and parses JSON for ARouter's SerializationService, registered under a route path so
 * the router can find it. Each call builds a new Gson, so no state is shared between calls and
 * init needs no setup.
 */
package com.garnera.AntMall.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    @Override
    public String object2Json(Object o) {
        return new Gson().toJson(o);
    }

    @Override
    public <T> T parseObject(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    @Override
    public <T> T json2Object(String s, Class<T> aClass) {
        return new Gson().fromJson(s, aClass);
    }

    @Override
    public void init(Context context) {

    }
}
