/*
 * Loads a drawable resource id into an ImageView using Glide with the given context.
 */
package com.hx.lib_common.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Picture loading through Glide.
 */
public class GlideUtil {

    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }
}
