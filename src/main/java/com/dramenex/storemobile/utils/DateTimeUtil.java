/*
 * Formats a Date as date-only or date-and-time text in the device's default time zone.
 */
package com.dramenex.storemobile.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateTimeUtil {

    /**
     * yyyy-MM-dd，如 2024-05-01
     */
    public static String format(Date date) {
        // A new SimpleDateFormat on each call means no instance is shared across threads, since
        // the class is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * yyyy-MM-dd HH:mm:ss，如 2024-05-01 08:30:00
     */
    public static String formatDateTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }
}
