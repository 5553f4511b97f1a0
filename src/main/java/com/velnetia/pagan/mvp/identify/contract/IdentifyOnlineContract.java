/*
 * Declares a view and presenter pair that adds no members to IBaseView or IBasePresenter.
 */
package com.velnetia.pagan.mvp.identify.contract;

import com.velnetia.pagan.base.IBasePresenter;
import com.velnetia.pagan.base.IBaseView;

public interface IdentifyOnlineContract {
    interface View extends IBaseView{

    }
    interface Presenter extends IBasePresenter<View>{

    }

}
