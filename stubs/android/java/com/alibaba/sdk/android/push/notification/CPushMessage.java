// Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push), which no Maven repository
// serves: a pushed message as MessageReceiver.onMessage hands it on; the app reads nothing of it.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
}
