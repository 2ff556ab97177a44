/*
 * Null-safe emptiness check for any CharSequence, such as a view's text.
 */
package com.garnera.AntMall.utils;

/**
 * Text checks. isEmpty treats null and the empty string alike; whitespace counts as text.
 */
public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
