/*
 * Encodes text as Base64 of its UTF-8 bytes and decodes it back, through one shared instance.
 */
package com.garnera.AntMall.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The wire encoding of the app_data request field and of the server's replies: Base64 of the
 * UTF-8 JSON text.
 */
public class EncryptUtil {
    private static final EncryptUtil instance = new EncryptUtil();

    public static EncryptUtil getInstance() {
        return instance;
    }

    public String encode(String value) {
        // NO_WRAP keeps the whole result on one line, with no line breaks inside a request field.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String decodeValue(String value) {
        // DEFAULT decoding also accepts input with line breaks; input that is not valid Base64
        // throws IllegalArgumentException.
        return new String(Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
