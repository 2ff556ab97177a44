/*
 * Plugs Gson into Retrofit as the reply-body converter for every service return type.
 */
package com.garnera.AntMall.http;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the (already decoded) JSON reply into the service method's return type.
 */
public class JsonConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // It never returns null, so Retrofit stops at this factory for every response type, and
        // any converter factory registered after it is never asked.
        return body -> {
            try {
                return gson.fromJson(body.charStream(), type);
            } finally {
                // Closing in finally releases the body even when parsing throws.
                body.close();
            }
        };
    }
}
