/*
 * Keeps one app-wide loading dialog in static fields, which showProgress creates or updates and
 * dismiss tears down. showProgress reuses a dialog that is still showing for the same Context by
 * swapping its text. Otherwise it drops the old dialog and builds a new one. Both entry points go
 * through runOnMain, so every touch of the shared fields happens on the main thread.
 */
package com.dramenex.storemobile.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dramenex.storemobile.R;

/**
 * 全局的加载中弹窗，同一时间只有一个。已显示时再次 showProgress 只换文字。
 * 网络层在每个请求结束时调用 dismiss()，没有弹窗时什么也不做。
 * 不在主线程调用时转到主线程执行。
 */
public class ViewLoading {
    private static Dialog progress;
    private static TextView loadingText;
    private static Context progressContext;

    public static void showProgress(Context context) {
        showProgress(context, "加载中......");
    }

    public static void showProgress(final Context context, final String msg) {
        runOnMain(() -> {
            // Nothing is shown for an Activity that is already finishing.
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            if (progress != null && progress.isShowing() && progressContext == context) {
                loadingText.setText(msg);
                return;
            }
            // A dialog for another context, or one no longer showing, is dismissed and forgotten
            // before the new one replaces it.
            dismissNow();
            View v = View.inflate(context, R.layout.dialog_view_loading, null);
            loadingText = v.findViewById(R.id.loadingText);
            loadingText.setText(msg);
            progress = new Dialog(context, R.style.ShowProgressUtils);
            progressContext = context;
            progress.setContentView(v);
            progress.setCanceledOnTouchOutside(false);
            // Back may cancel the dialog but a tap outside may not; the fields stay set until
            // dismissNow runs.
            progress.setCancelable(true);
            try {
                progress.show();
            } catch (Exception e) {
                e.printStackTrace();
                dismissNow();
            }
        });
    }

    public static void dismiss() {
        runOnMain(ViewLoading::dismissNow);
    }

    private static void dismissNow() {
        if (progress == null) {
            return;
        }
        try {
            progress.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing all three fields is what tells the next showProgress there is no dialog to
        // reuse.
        progress = null;
        loadingText = null;
        progressContext = null;
    }

    private static void runOnMain(Runnable runnable) {
        // Runs inline on the main thread, otherwise posts to the main looper, so a call from a
        // worker returns before the dialog changes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
