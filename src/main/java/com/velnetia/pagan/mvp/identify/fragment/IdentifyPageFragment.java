/*
 * Shows one tab page of the identify screen. newInstance puts a type and a basePicsId into the
 * arguments. initEventAndData reads them back and passes them, with the refresh layout and
 * RecyclerView, to IdentifyPresenter.initRefresh. isInit becomes true after that call and false
 * again in onDestroyView. goToDetail opens the report screen. Most other IdentifyContract
 * callbacks have empty bodies or return null.
 */
package com.velnetia.pagan.mvp.identify.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.velnetia.pagan.R;
import com.velnetia.pagan.base.BaseFragment;
import com.velnetia.pagan.mvp.identify.activity.IdentifyReportActivity;
import com.velnetia.pagan.mvp.identify.contract.IdentifyContract;
import com.velnetia.pagan.mvp.identify.presenter.IdentifyPresenter;
import com.velnetia.pagan.mvp.model.home.AuthenticationBean;
import com.velnetia.pagan.mvp.model.home.BannerBean;
import com.velnetia.pagan.mvp.model.identify.AuthenReportListBean_01;
import com.velnetia.pagan.mvp.model.mine.AuthenImgBean;
import com.velnetia.pagan.utils.LogUtils;
import com.velnetia.pagan.utils.ScreenUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

// R.layout.fragment_identify_page
public class IdentifyPageFragment extends BaseFragment<IdentifyPresenter> implements IdentifyContract.View {

    @BindView(R.id.rv_home)
    RecyclerView mRvReport;
    @BindView(R.id.home_trl)
    SmartRefreshLayout mHomeTrl;

    private boolean isInit = false;
    private boolean isResume = false;
    private int type;
    private int basePicsId;

    /**
     * The values go through the arguments Bundle so they survive the system recreating the
     * fragment. IdentifyFragment calls this with (0, 1), (1, 0) and (i + 2, id) for each category.
     */
    public static Fragment newInstance(int type, int basePicsId) {
        IdentifyPageFragment fragment = new IdentifyPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("basePicsId", basePicsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void setStatusBar() {
        ScreenUtils.setTextColorStatusBar((Activity) mContext, true);
    }

    @Override
    protected int getLayoutId(ViewGroup container) {
        return R.layout.fragment_identify_page;
    }

    @Override
    protected boolean isUseLazyLoading() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        // With no arguments, type and basePicsId stay at their default of 0 when passed to
        // initRefresh.
        if (bundle != null) {
            type = bundle.getInt("type");
            basePicsId = bundle.getInt("basePicsId");
        }

        // The views are handed to the presenter directly; getRefresh and getRv_01 in this class
        // return null.
        mPresenter.initRefresh(type, basePicsId, mHomeTrl, mRvReport);
        // Set only after initRefresh, so isInit() is true only once the presenter has the views.
        isInit = true;
    }

    @Override
    public boolean isInit() {
        return isInit;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        LogUtils.e("IdentifyPageFragment", "onResume:" + type);
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass destroys the view, so isInit() is already false while the
        // bound views are released.
        isInit = false;
        super.onDestroyView();
    }

    public RecyclerView getRv_01() {
        return null;
    }

    public RecyclerView getRv_02() {
        return null;
    }

    public SmartRefreshLayout getRefresh() {
        return null;
    }

    @Override
    public void initServes() {

    }

    @Override
    public void goToDetail(AuthenImgBean img) {
        // img.getData() must not be null, because only its img value is passed to the report
        // screen.
        IdentifyReportActivity.open(mContext, img.getData().getImg());
    }

    @Override
    public void initServes(List<AuthenticationBean.DataBean> data) {

    }

    @Override
    public void setBannerImages(List<BannerBean.DataBean> data) {

    }

    @Override
    public void startTimer(List<AuthenReportListBean_01.DataBean.ReportBean> data) {

    }

    @Override
    public void getAuthenNumSuccess(String title, String numberString) {

    }

    @Override
    public void initMulFragment(JSONArray jsonArray) {

    }

}
