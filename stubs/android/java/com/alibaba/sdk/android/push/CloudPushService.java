// Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push), which no Maven repository
// serves: the push service as the app uses it, for this device's id.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    /** The id the push service knows this device by; "" before PushServiceFactory.init. */
    String getDeviceId();
}
