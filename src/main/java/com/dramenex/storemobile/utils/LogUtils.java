/*
 * Writes error-level log lines, turning a null message into the text "null".
 */
package com.dramenex.storemobile.utils;

import android.util.Log;

/**
 * 日志。msg 可以为 null（打印为 "null"）。
 */
public class LogUtils {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
