/*
 * IdentifyPresenter parses the authen/reports answer into it and reads data.report, turning each
 * row into a home feed item.
 */
package com.velnetia.pagan.mvp.model.identify;

import java.util.List;

/**
 * A page of appraisal reports.
 */
public class AuthenReportListBean_02 {
    public DataBean data;

    public static class DataBean {
        public List<ReportBean> report;

        public static class ReportBean {
            /**
             * A long, so ids past the int range still parse.
             */
            public long authentication_id;
            /**
             * A number, not a boolean.
             */
            public int is_recommend;
            public String description;
            public String apply_time;

            public long getAuthentication_id() {
                return authentication_id;
            }

            public int getIs_recommend() {
                return is_recommend;
            }

            public String getDescription() {
                return description;
            }

            public String getApply_time() {
                return apply_time;
            }
        }
    }
}
