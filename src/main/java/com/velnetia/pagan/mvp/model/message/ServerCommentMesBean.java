/*
 * Its only member is a DataBean with no fields, so it maps no data.
 */
package com.velnetia.pagan.mvp.model.message;

public class ServerCommentMesBean {
    public static class DataBean {
    }
}
