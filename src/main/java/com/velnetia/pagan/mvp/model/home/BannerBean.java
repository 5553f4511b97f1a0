/*
 * Its nested DataBean holds one banner's image address, img.
 */
package com.velnetia.pagan.mvp.model.home;

public class BannerBean {
    public static class DataBean {
        public String img;

        public String getImg() {
            return img;
        }
    }
}
