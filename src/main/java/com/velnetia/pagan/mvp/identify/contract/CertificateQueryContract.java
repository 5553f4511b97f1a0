/*
 * Links a view and presenter where getAuthenReportNum takes an int id and the count is returned
 * through getAuthenReportNumSuccess.
 */
package com.velnetia.pagan.mvp.identify.contract;

import com.velnetia.pagan.base.IBasePresenter;
import com.velnetia.pagan.base.IBaseView;

public interface CertificateQueryContract {
    interface View extends IBaseView{
        void getAuthenReportNumSuccess(int num);
    }
    interface Presenter extends IBasePresenter<View>{
        void getAuthenReportNum(int id);

    }
}
