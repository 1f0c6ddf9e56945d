/*
 * Shows a short toast through the application context, moving to the main thread when needed.
 */
package com.dramenex.storemobile.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.dramenex.storemobile.MyApplication;

/**
 * 短提示。没有文字（null 或空）时不提示；不在主线程调用时转到主线程显示。
 */
public class ToastUtil {

    public static void showShort(final String msg) {
        if (TextUtils.isEmpty(msg) || MyApplication.getApplication() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getApplication(), msg, Toast.LENGTH_SHORT).show();
        } else {
            // The posted call re-enters showShort on the main thread, where the empty-text and
            // application checks run again before the toast is shown.
            new Handler(Looper.getMainLooper()).post(() -> showShort(msg));
        }
    }
}
