package com.dramenex.storemobile;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.dramenex.storemobile.bean.AliPushBean;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 推送接收
 * A notification or message from the push service (such as a payment received) tells the home page to reload its takings.
 */
public class MyMessageReceiver extends MessageReceiver {

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        EventBus.getDefault().post(new AliPushBean());
    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        EventBus.getDefault().post(new AliPushBean());
    }
}
