package com.velnetia.pagan.mvp.model.home;

import com.velnetia.pagan.mvp.model.testmodel.ProductClassifyBean;

import java.util.List;

/**
 * One row of the home feed. itemType picks the row's layout in HomeItemAdapter and the type of
 * data.
 */
public class HomeItemBean {
    public int itemType;
    public Object data;
    /**
     * Whether the row has a preview that playOne may start, whether it is started, and its stream.
     */
    public boolean isPlayerItem;
    public boolean isStart;
    public String url;

    public HomeItemBean(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    public static class BannerBean {
        public List<com.velnetia.pagan.mvp.model.home.BannerBean.DataBean> bannerList;
        public String tipsImageUrl;
        public List<ProductClassifyBean> classifyBeanList;
    }

    public static class IdentifyBean {
        public int leftCount;
        public int rightCount;
        public List<AuthenticationBean.DataBean> authentication;
    }
}
