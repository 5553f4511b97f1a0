/*
 * Links a rating view and its presenter. The view supplies two id strings, star counts as an int
 * array, a tag layout and a text value. The presenter offers initTab and submit, and commetSuccess
 * is the view's completion callback.
 */
package com.velnetia.pagan.mvp.identify.contract;

import com.velnetia.pagan.base.IBasePresenter;
import com.velnetia.pagan.base.IBaseView;
import com.velnetia.pagan.widgit.flowlayout.TagFlowLayout1;

public interface ServiceEvaluateContract {
    interface View extends IBaseView {
        String getIMAccount();
        int[] getStartCounts();
        String getKefuId();
        TagFlowLayout1 getmTlIssueTag();
        String getEvalue();
        void commetSuccess();
    }

    interface Presenter extends IBasePresenter<View> {
        void initTab();
        void submit();
    }

}
