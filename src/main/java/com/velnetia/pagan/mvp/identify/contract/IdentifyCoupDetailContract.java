/*
 * Links a detail view and its presenter. The view supplies a long id, a comment EditText, a
 * RecyclerView and a refresh layout. The presenter offers getDetails, setIncOneINSomeTable,
 * addCommentForSomeTable and loadComments. Results come back through getDetailsSuccess,
 * setStartSuccess and refreshWebView.
 */
package com.velnetia.pagan.mvp.identify.contract;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetia.pagan.base.IBasePresenter;
import com.velnetia.pagan.base.IBaseView;
import com.velnetia.pagan.mvp.model.identify.AuthenSkillDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface IdentifyCoupDetailContract {
    interface View extends IBaseView{
        EditText getEtComment();
        long getAuthen_coup_id();
        void setStartSuccess();
        void getDetailsSuccess(AuthenSkillDetailBean detailBean);
        void refreshWebView();
        RecyclerView getRv();
        SmartRefreshLayout getRefresh();
    }
    interface Presenter extends IBasePresenter<View>{
        void getDetails();
        void setIncOneINSomeTable(int type);
        void addCommentForSomeTable();
        void loadComments();
    }
}
