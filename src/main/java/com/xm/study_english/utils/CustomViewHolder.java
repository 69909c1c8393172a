/*
 * Builds one full-size, centre-cropped ImageView per banner page and loads it with Glide, picking
 * the source by the data's runtime type. An Integer is loaded directly as a drawable resource id.
 * Any other non-null value is turned into a string and loaded as a URL, with a default picture
 * while loading and on failure. Null data leaves the view blank.
 */
package com.xm.study_english.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ms.banner.holder.BannerViewHolder;
import com.xm.study_english.R;

/**
 * 首页 banner 的页面：an ImageView filled from a drawable id (Integer) or a picture URL (String).
 */
public class CustomViewHolder implements BannerViewHolder<Object> {

    @Override
    public View createView(Context context, int position, Object data) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (data instanceof Integer) {
            Glide.with(context).load((Integer) data).into(imageView);
        } else if (data != null) {
            Glide.with(context)
                    .load(String.valueOf(data))
                    .placeholder(R.mipmap.default_picture_product)
                    .error(R.mipmap.default_picture_product)
                    .into(imageView);
        }
        return imageView;
    }
}
