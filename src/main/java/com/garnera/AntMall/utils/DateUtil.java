/*
 * Turns a Date into text by one of the DatePattern patterns, and reads today's date or day of the
 * month from the device clock.
 */
package com.garnera.AntMall.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates by a fixed pattern in the default locale, and reads today's date.
 */
public class DateUtil {
    public enum DatePattern {
        ONLY_DAY("yyyy-MM-dd");

        private final String value;

        DatePattern(String value) {
            this.value = value;
        }
    }

    public static String dateToString(Date date, DatePattern pattern) {
        // A new formatter is built on every call, so no SimpleDateFormat is shared between
        // threads; ONLY_DAY gives a four-digit year, two-digit month and two-digit day joined by
        // hyphens.
        return new SimpleDateFormat(pattern.value, Locale.getDefault()).format(date);
    }

    public static String getNowDate(DatePattern pattern) {
        return dateToString(new Date(), pattern);
    }

    /** Day of the month, 1 to 31. */
    public static int getNowDay() {
        // Calendar.getInstance uses the default time zone, so the day follows the device's zone.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
