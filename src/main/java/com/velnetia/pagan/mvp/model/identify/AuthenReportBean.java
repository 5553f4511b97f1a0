/*
 * Only an empty nested DataBean; it carries no data.
 */
package com.velnetia.pagan.mvp.model.identify;

public class AuthenReportBean {
    public static class DataBean {
    }
}
