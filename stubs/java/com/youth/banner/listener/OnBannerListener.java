/*
 * Stand-in for the youth banner library's click listener, which no registry here serves: it gets
 * the position of the image tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
