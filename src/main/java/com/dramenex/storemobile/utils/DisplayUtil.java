/*
 * Reads the screen width and converts dp to pixels, both from the system display metrics.
 */
package com.dramenex.storemobile.utils;

import android.content.res.Resources;

/**
 * 屏幕尺寸与单位换算
 */
public class DisplayUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
