/*
 * Holds just an empty nested DataBean and carries no data.
 */
package com.velnetia.pagan.mvp.model.mine;

public class QueryResultBean {
    public static class DataBean {
    }
}
