/*
 * IdentifyPresenter parses the authen/img answer into it; data holds the image address.
 */
package com.velnetia.pagan.mvp.model.mine;

public class AuthenImgBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String img;

        public String getImg() {
            return img;
        }
    }
}
