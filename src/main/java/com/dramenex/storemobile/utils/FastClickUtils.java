/*
 * Treats a click as too fast when it comes within 1000 ms of the last accepted one, using one
 * static timestamp shared by all callers.
 */
package com.dramenex.storemobile.utils;

/**
 * 防止重复点击：距上一次有效点击不足 MIN_DELAY_TIME 毫秒的点击视为快速点击。
 */
public class FastClickUtils {
    private static final int MIN_DELAY_TIME = 1000;
    /**
     * Starting at minus 1000 ms lets the very first click pass.
     */
    private static long lastClickTime = -MIN_DELAY_TIME;

    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }
}
