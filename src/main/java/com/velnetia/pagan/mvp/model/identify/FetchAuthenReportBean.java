/*
 * Holds only an empty nested DataBean, so it carries no data.
 */
package com.velnetia.pagan.mvp.model.identify;

public class FetchAuthenReportBean {
    public static class DataBean {
    }
}
