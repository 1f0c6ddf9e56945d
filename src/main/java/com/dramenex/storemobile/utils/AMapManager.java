/*
 * Runs a single high-accuracy AMap location fix and reports it to the caller's listener. The
 * constructor records privacy consent and creates the client. getOnceLocation configures and
 * starts the client, or reports an init failure at once if there is none. onDestroy stops and
 * releases the client, after which getOnceLocation also reports the init failure.
 */
package com.dramenex.storemobile.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dramenex.storemobile.MyApplication;

/**
 * 高德单次定位。用完在回调里调 onDestroy()。
 * 定位客户端建不起来时，回调一个 errorCode 为 ERROR_CODE_FAILURE_INIT 的结果。
 */
public class AMapManager {
    private AMapLocationClient locationClient;

    public AMapManager() {
        Context context = MyApplication.getApplication();
        // 定位 SDK 自己的隐私合规接口，须在创建 AMapLocationClient 之前调用
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        // If construction throws, locationClient stays null and getOnceLocation answers every
        // request with ERROR_CODE_FAILURE_INIT instead of throwing.
        try {
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getOnceLocation(AMapLocationListener listener) {
        if (locationClient == null) {
            AMapLocation location = new AMapLocation("");
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_INIT);
            location.setErrorInfo("定位初始化失败");
            listener.onLocationChanged(location);
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Once mode makes the client deliver a single result, but the caller still has to call
        // onDestroy to release it.
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(listener);
        locationClient.startLocation();
    }

    public void onDestroy() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            // Clearing the field makes a second onDestroy do nothing and sends later
            // getOnceLocation calls down the init-failure path.
            locationClient = null;
        }
    }
}
