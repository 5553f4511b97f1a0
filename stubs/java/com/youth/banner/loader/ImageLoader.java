/*
 * Stand-in for the youth banner library's ImageLoader, which no registry here serves: the banner
 * hands each image path to displayImage with the view to show it in.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
