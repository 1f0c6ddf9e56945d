/*
 * Encodes a Bitmap as lossless PNG and returns it as a single-line Base64 string.
 */
package com.dramenex.storemobile.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片转 Base64（不带 data: 前缀，调用方自己加 "data:image/png;base64,"）
 */
public class Base64BitmapUtil {

    /**
     * bitmap 为 null（文件读不出）时返回 null
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP keeps line breaks out of the output, so it can follow a data-URI prefix
        // directly.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
