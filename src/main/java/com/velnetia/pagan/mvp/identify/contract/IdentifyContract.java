/*
 * Links the identify screens with their presenter. The presenter's load calls fetch services,
 * banners, reports, images and counts, and return the results through view callbacks such as
 * initServes, setBannerImages, startTimer, goToDetail, getAuthenNumSuccess and initMulFragment.
 * The view exposes its RecyclerViews and refresh layout as accessors. isInit reports whether the
 * view has finished its setup.
 */
package com.velnetia.pagan.mvp.identify.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.velnetia.pagan.base.IBasePresenter;
import com.velnetia.pagan.base.IBaseView;
import com.velnetia.pagan.mvp.model.home.AuthenticationBean;
import com.velnetia.pagan.mvp.model.home.BannerBean;
import com.velnetia.pagan.mvp.model.identify.AuthenReportListBean_01;
import com.velnetia.pagan.mvp.model.mine.AuthenImgBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public interface IdentifyContract {

    interface View extends IBaseView {
        RecyclerView getRv_01();
        RecyclerView getRv_02();
        void initServes(List<AuthenticationBean.DataBean> data);

        SmartRefreshLayout getRefresh();

        void initServes();

        void goToDetail(AuthenImgBean img);

        boolean isInit();

        void setBannerImages(List<BannerBean.DataBean> data);

        void startTimer(List<AuthenReportListBean_01.DataBean.ReportBean> reportList);

        /**
         * IdentifyFragment uses only numberString and passes it to its counter animation.
         */
        void getAuthenNumSuccess(String title, String numberString);

        /**
         * In IdentifyFragment, each array element becomes one extra tab, using its name and id
         * fields.
         */
        void initMulFragment(JSONArray jsonArray);
    }

    interface Presenter extends IBasePresenter<View> {
        void getAuthentication();
        void getBannerIamges();
        void loadMarqData();
        void loadReport_01();
        void loadReport_02();
        void getAuthenImg();
        void getAuthenNum();
        void IdentifyOnlin();
    }

}
