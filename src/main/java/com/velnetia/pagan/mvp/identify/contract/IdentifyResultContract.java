/*
 * Links a result view and its presenter. The view supplies a long id through getAuthenticationId,
 * and the result of the presenter's initData is delivered to initDataSuccess.
 */
package com.velnetia.pagan.mvp.identify.contract;

import com.velnetia.pagan.base.IBasePresenter;
import com.velnetia.pagan.base.IBaseView;
import com.velnetia.pagan.mvp.model.mine.FetchAuthenReportDetailsBean;

public interface IdentifyResultContract {
    interface View extends IBaseView {
        long getAuthenticationId();
        void initDataSuccess(FetchAuthenReportDetailsBean.DataBean data);
    }

    interface Presenter extends IBasePresenter<View> {
        void initData();
    }
}
