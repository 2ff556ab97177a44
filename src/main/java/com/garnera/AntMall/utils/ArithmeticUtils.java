/*
 * Compares money amounts given as text, exactly, through BigDecimal.
 */
package com.garnera.AntMall.utils;

import java.math.BigDecimal;

/**
 * 金额计算
 */
public class ArithmeticUtils {
    /**
     * v1 是否大于 v2
     */
    public static boolean compare(String v1, String v2) {
        // "1.0" against "1.00" gives false, and non-numeric text throws NumberFormatException.
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) > 0;
    }
}
