package com.eltara.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.eltara.mhdsystemkit.sytemUtil.uiutil.SizeUtils;

/** Image loading through Glide. */
public class ImageLoader {

    /** Corner radius of loadRoundImage, in dp. */
    private static final float ROUND_RADIUS_DP = 5;

    public static void loadImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Center-cropped with rounded corners. */
    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(ROUND_RADIUS_DP)))
                .into(imageView);
    }

    /** Cropped to a circle (avatars). */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    /** An animated GIF from a drawable/mipmap resource. */
    public static void loadImageViewDynamicGif(Context context, int resId, ImageView imageView) {
        Glide.with(context).asGif().load(resId).into(imageView);
    }
}
