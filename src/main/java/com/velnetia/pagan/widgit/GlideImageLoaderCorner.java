/*
 * The banner calls displayImage for each image; Glide loads the given path, rounds its corners by
 * 8 dp, turned to pixels for this screen by SizeUtils, and sets it on the view.
 */
package com.velnetia.pagan.widgit;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velnetia.pagan.utils.SizeUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads banner images with rounded corners.
 */
public class GlideImageLoaderCorner extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dip2px(context, 8))))
                .into(imageView);
    }
}
