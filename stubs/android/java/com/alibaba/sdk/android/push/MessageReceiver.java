// Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push), which no Maven repository
// serves: the base of the app's receiver of pushes. The push service delivers a push as a
// broadcast with action com.alibaba.sdk.android.push.RECEIVE (sent to the app's package); its
// extra "type" is "notification" (with "title" and "summary", the other extras as extraMap),
// which calls onNotification, or "message", which calls onMessage.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        if ("notification".equals(type)) {
            Map<String, String> extraMap = new HashMap<>();
            Bundle extras = intent.getExtras();
            for (String key : extras.keySet())
                if (!key.equals("type") && !key.equals("title") && !key.equals("summary")) extraMap.put(key, String.valueOf(extras.get(key)));
            onNotification(context, intent.getStringExtra("title"), intent.getStringExtra("summary"), extraMap);
        } else if ("message".equals(type)) {
            onMessage(context, new CPushMessage());
        }
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage cPushMessage);
}
