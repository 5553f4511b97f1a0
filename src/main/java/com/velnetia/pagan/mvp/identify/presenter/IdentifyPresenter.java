package com.velnetia.pagan.mvp.identify.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velnetia.pagan.constants.Constants;
import com.velnetia.pagan.mvp.home.adapter.HomeItemAdapter;
import com.velnetia.pagan.mvp.identify.contract.IdentifyContract;
import com.velnetia.pagan.mvp.model.home.HomeItemBean;
import com.velnetia.pagan.mvp.model.identify.AuthenReportListBean_02;
import com.velnetia.pagan.mvp.model.mine.AuthenImgBean;
import com.velnetia.pagan.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Asks the app's API (Constants.BASE_URL) off the main thread and hands the answers to the view
 * on the main thread.
 */
public class IdentifyPresenter implements IdentifyContract.Presenter {
    private static final String TAG = "IdentifyPresenter";
    private static final int PAGE_SIZE = 10;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IdentifyContract.View mView;
    /**
     * The last report page loaded by initRefresh.
     */
    private int page;

    @Override
    public void attachView(IdentifyContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getAuthenNum() {
        get("authen/num", body -> {
            JSONObject data = JSON.parseObject(body).getJSONObject("data");
            mView.getAuthenNumSuccess(data.getString("title"), data.getString("num"));
        }, null);
    }

    /**
     * The categories of the given type, each with "id" and "name".
     */
    public void navigationPic(int type) {
        get("navigation?type=" + type, body -> mView.initMulFragment(JSON.parseObject(body).getJSONArray("data")), null);
    }

    @Override
    public void getAuthenImg() {
        get("authen/img", body -> mView.goToDetail(JSON.parseObject(body, AuthenImgBean.class)), null);
    }

    /**
     * Fills the list with the reports of a tab (type 0: recommended, 1: newest, else those of
     * category basePicsId), page 1 now and on pull to refresh, the next page on load more.
     */
    public void initRefresh(int type, int basePicsId, SmartRefreshLayout refresh, RecyclerView list) {
        HomeItemAdapter adapter = new HomeItemAdapter(null, (Activity) list.getContext());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        refresh.setOnRefreshListener(layout -> loadReports(type, basePicsId, 1, refresh, adapter));
        refresh.setOnLoadMoreListener(layout -> loadReports(type, basePicsId, page + 1, refresh, adapter));
        loadReports(type, basePicsId, 1, refresh, adapter);
    }

    private void loadReports(int type, int basePicsId, int page, SmartRefreshLayout refresh, HomeItemAdapter adapter) {
        String path = "authen/reports?type=" + type + "&basePicsId=" + basePicsId + "&page=" + page + "&size=" + PAGE_SIZE;
        get(path, body -> {
            List<HomeItemBean> rows = new ArrayList<>();
            for (AuthenReportListBean_02.DataBean.ReportBean report : JSON.parseObject(body, AuthenReportListBean_02.class).data.report) {
                rows.add(new HomeItemBean(11, report));
            }
            if (page == 1) {
                adapter.addNewData(rows);
            } else {
                adapter.addLiveData(rows);
            }
            if (page == 1 || !rows.isEmpty()) {
                this.page = page;
            }
            finish(refresh, page, true);
        }, () -> finish(refresh, page, false));
    }

    private static void finish(SmartRefreshLayout refresh, int page, boolean success) {
        if (page == 1) {
            refresh.finishRefresh(success);
        } else {
            refresh.finishLoadMore(success);
        }
    }

    // The view methods these would feed are left empty by both identify fragments, and nothing in
    // this part of the app calls them.
    @Override
    public void getAuthentication() {
    }

    @Override
    public void getBannerIamges() {
    }

    @Override
    public void loadMarqData() {
    }

    @Override
    public void loadReport_01() {
    }

    @Override
    public void loadReport_02() {
    }

    @Override
    public void IdentifyOnlin() {
    }

    private interface Callback {
        void onSuccess(String body);
    }

    /**
     * Runs onSuccess with the answer's body, or onFailure when the request fails, on the main
     * thread while a view is attached.
     */
    private void get(String path, Callback onSuccess, Runnable onFailure) {
        EXECUTOR.execute(() -> {
            String body = null;
            try (Scanner scanner = new Scanner(new URL(Constants.BASE_URL + path).openStream(), "UTF-8")) {
                body = scanner.useDelimiter("\\A").next();
            } catch (IOException | NoSuchElementException e) {
                LogUtils.e(TAG, path + ": " + e);
            }
            String result = body;
            mainHandler.post(() -> {
                if (mView == null) {
                    return;
                }
                if (result != null) {
                    onSuccess.onSuccess(result);
                } else if (onFailure != null) {
                    onFailure.run();
                }
            });
        });
    }
}
