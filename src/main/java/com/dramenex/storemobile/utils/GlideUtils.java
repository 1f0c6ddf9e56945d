/*
 * Loads an image from a URL or local path into an ImageView with Glide, bound to the given
 * context.
 */
package com.dramenex.storemobile.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载。url 可以是网络地址或本地文件路径；为空时不显示图片。
 */
public class GlideUtils {

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
