/*
 * Links the view and presenter of an evaluation list. The view gives the presenter its refresh
 * layout, its RecyclerView and an id string. The presenter offers initCommentList and
 * getServerCommentMes, and fetched comment data comes back through getServerCommentMesSuccess.
 */
package com.velnetia.pagan.mvp.identify.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetia.pagan.base.IBasePresenter;
import com.velnetia.pagan.base.IBaseView;
import com.velnetia.pagan.mvp.model.message.ServerCommentMesBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface AppraiserEvaluateContract {
    interface View extends IBaseView {
        SmartRefreshLayout getRefresh();
        RecyclerView getRv();
        void setCommentSum(int type);
        String getId();
        void getServerCommentMesSuccess(ServerCommentMesBean.DataBean bean);
    }
    interface Presenter extends IBasePresenter<View> {
        void initCommentList();
        void getServerCommentMes();
    }
}
