/*
 * Its nested DataBean declares no fields, so it maps no data.
 */
package com.velnetia.pagan.mvp.model.mine;

public class FetchAuthenReportDetailsBean {
    public static class DataBean {
    }
}
