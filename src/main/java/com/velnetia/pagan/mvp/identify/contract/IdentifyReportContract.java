/*
 * Links a report view and its presenter. The view supplies a number string through getAuthenNum,
 * and the result of the presenter's getReport is delivered to getReportSuccess.
 */
package com.velnetia.pagan.mvp.identify.contract;

import com.velnetia.pagan.base.IBasePresenter;
import com.velnetia.pagan.base.IBaseView;
import com.velnetia.pagan.mvp.model.identify.FetchAuthenReportBean;

public interface IdentifyReportContract {
    interface View extends IBaseView{
        String getAuthenNum();
        void getReportSuccess(FetchAuthenReportBean.DataBean reportBean);
    }

    interface Presenter extends IBasePresenter<View>{
        void getReport();
    }
}
