/*
 * Links a view and presenter for lookups keyed by a number string. getInspectionInfo and
 * fetchAuthenReport each take that string and return their data through setQueryResult and
 * fetchAuthenReportSuceess. authenSigns takes no input, and its list of strings goes to
 * authenSignsSuccess. The view also receives a boolean through showNoData.
 */
package com.velnetia.pagan.mvp.identify.contract;

import com.velnetia.pagan.base.IBasePresenter;
import com.velnetia.pagan.base.IBaseView;
import com.velnetia.pagan.mvp.model.identify.AuthenReportBean;
import com.velnetia.pagan.mvp.model.mine.QueryResultBean;

import java.util.List;

public interface CertificateQueryResultContract {
    interface View extends IBaseView{
        void setQueryResult(QueryResultBean.DataBean mData);
        void fetchAuthenReportSuceess(AuthenReportBean.DataBean mData);
        void authenSignsSuccess(List<String> mData);

        void showNoData(boolean type);
    }
    interface Presenter extends IBasePresenter<View>{
        void getInspectionInfo(String num);
        void fetchAuthenReport(String num);
        void authenSigns();
    }
}
