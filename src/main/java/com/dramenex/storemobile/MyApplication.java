package com.dramenex.storemobile;

import android.app.Application;
import android.content.pm.PackageManager;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

/**
 * The app's Application: keeps the instance for code without a Context and holds the common
 * request fields sent with every request (RetrofitHelper) and update check (MainActivity).
 */
public class MyApplication extends Application {
    private static MyApplication application;
    private static String client_version = "";

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (versionName != null) {
                client_version = versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // LoginActivity sends the push device id with the login.
        PushServiceFactory.init(this);
    }

    public static Application getApplication() {
        return application;
    }

    public static String getClient_type() {
        return "android";
    }

    public static String getClient_version() {
        return client_version;
    }

    public static String getIs_weixin() {
        return "0";
    }

    public static String getOem_app_id() {
        return "";
    }

    public static String getOem_no() {
        return "";
    }
}
