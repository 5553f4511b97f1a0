/*
 * A single report row: head_pic, nickname, description and authen_time, all strings with getters.
 * Unlike AuthenReportListBean_02 it has no outer data field and no list.
 */
package com.velnetia.pagan.mvp.model.identify;

public class AuthenReportListBean_01 {
    public static class DataBean {
        public static class ReportBean {
            public String head_pic;
            public String nickname;
            public String description;
            public String authen_time;

            public String getHead_pic() {
                return head_pic;
            }

            public String getNickname() {
                return nickname;
            }

            public String getDescription() {
                return description;
            }

            public String getAuthen_time() {
                return authen_time;
            }
        }
    }
}
