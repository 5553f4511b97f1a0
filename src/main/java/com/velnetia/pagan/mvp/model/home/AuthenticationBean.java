/*
 * Its nested DataBean carries a single text field, info.
 */
package com.velnetia.pagan.mvp.model.home;

public class AuthenticationBean {
    public static class DataBean {
        public String info;
    }
}
