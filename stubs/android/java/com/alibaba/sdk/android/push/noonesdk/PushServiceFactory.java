// Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push), which no Maven repository
// serves: init(Context) gives the device an id once (a random UUID) and keeps it in
// SharedPreferences, so it stays the same across starts; getCloudPushService() hands it out.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;

import java.util.UUID;

public class PushServiceFactory {
    private static volatile String deviceId = "";
    private static final CloudPushService SERVICE = () -> deviceId;

    public static void init(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences("cloud_push", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        deviceId = id;
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
