// Stand-in for the Alipay face verification SDK (com.alipay.face.api, not served): a plain verification service
// that answers through the callback, on the main thread as after the face capture screen. A token from the
// real-person verification service counts as verified (code 1000); no token answers a failure code.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class ZIMFacade {
    public static final int SUCCESS = 1000;
    public static final int FAILED = 2006;

    public static void install(Context context) {
    }

    /** The device facts the token request carries. */
    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"osVersion\":\"" + Build.VERSION.RELEASE + "\",\"deviceModel\":\"" + Build.MODEL + "\"}";
    }

    public void verify(String certifyId, boolean useMsgBox, HashMap<String, String> params, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = certifyId == null || certifyId.isEmpty() ? FAILED : SUCCESS;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
