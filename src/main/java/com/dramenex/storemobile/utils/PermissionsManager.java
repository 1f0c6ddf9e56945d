/*
 * Wraps AndPermission runtime requests for one Activity and delivers the outcome to a single
 * replaceable ResultListener. requestPermissionsEach starts the request. Both outcomes go through
 * postResult, which queues the call on the main thread and reads the listener only when the call
 * runs. showDialog offers to open this app's system settings page, started for a result with
 * REQUEST_SETTINGS so the Activity can recheck on return.
 */
package com.dramenex.storemobile.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.dramenex.storemobile.MyApplication;
import com.dramenex.storemobile.widget.CommonNoTitleDialog;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请（AndPermission）。
 * 申请结果在主线程回调给 ResultListener，所以可以先 requestPermissionsEach 再 setResultListener。
 * 被拒绝后 showDialog() 引导用户去应用设置页开启，从设置页返回时 BaseActivity 收到
 * REQUEST_SETTINGS，再调用 handlerPermissionForActivityResult()。
 */
public class PermissionsManager {
    /** 打开应用设置页的 requestCode */
    public static final int REQUEST_SETTINGS = 1024;

    private final Activity activity;
    /**
     * May be null; a result that arrives while it is null is dropped.
     */
    private ResultListener resultListener;

    public interface ResultListener {
        /**
         * @param allGranted        是否全部授予
         * @param deniedPermissions 被拒绝的权限
         */
        void onResult(boolean allGranted, List<String> deniedPermissions);
    }

    public PermissionsManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 是否已全部授予
     */
    public static boolean checkPermissions(String[] permissions) {
        // Uses the application context, so the check needs no Activity.
        return AndPermission.hasPermissions(MyApplication.getApplication(), permissions);
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * 申请权限，结果（全部授予 / 被拒绝的权限）回调给 ResultListener
     */
    public void requestPermissionsEach(String[] permissions) {
        AndPermission.with(activity)
                .runtime()
                .permission(permissions)
                .onGranted(data -> postResult(true, new ArrayList<>()))
                .onDenied(denied -> postResult(false, denied))
                .start();
    }

    private void postResult(boolean allGranted, List<String> deniedPermissions) {
        // Because resultListener is read inside the posted Runnable, a listener set right after
        // the request still receives the result.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (resultListener != null) {
                resultListener.onResult(allGranted, deniedPermissions);
            }
        });
    }

    /**
     * 提醒用户开启权限，确认后打开本应用的设置页
     */
    public void showDialog() {
        CommonNoTitleDialog.Builder builder = new CommonNoTitleDialog.Builder(activity);
        builder.setMessage("缺少必要的权限，请前往设置中开启");
        builder.setPositiveButton("去设置", v -> {
            builder.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            // "package:" plus this app's package name opens this app's details page rather than
            // the general settings list.
            activity.startActivityForResult(intent, REQUEST_SETTINGS);
        });
        builder.setNegativeButton("取消", v -> builder.dismiss());
        // With cancel turned off, only the two buttons let the user close the dialog.
        builder.setCancelable(false);
        builder.show();
    }
}
