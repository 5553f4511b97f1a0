/*
 * Minimal view and presenter pair: the view exposes a RecyclerView and a refresh layout, and the
 * presenter has a single initLayout call.
 */
package com.velnetia.pagan.mvp.identify.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetia.pagan.base.IBasePresenter;
import com.velnetia.pagan.base.IBaseView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface IdentifyCoupContract {
    interface Presenter extends IBasePresenter<View>{
        void initLayout();
    }
    interface View extends IBaseView{
        RecyclerView getRv();
        SmartRefreshLayout getRefresh();
    }
}
