/*
 * Hosts the top-level identify screen. initEventAndData calls getAuthenNum and navigationPic(1) on
 * IdentifyPresenter. Results come back through getAuthenNumSuccess, which sets up the counter
 * animation, and through initMulFragment, which builds a ViewPager of IdentifyPageFragment tabs
 * bound to the TabLayout. A sticky EventBus event stores which page to select, and initMulFragment
 * applies it when the pager is built. Several other IdentifyContract callbacks here have empty
 * bodies or return null.
 */
package com.velnetia.pagan.mvp.identify.fragment;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnetia.pagan.R;
import com.velnetia.pagan.base.BaseFragment;
import com.velnetia.pagan.event.IdentifyCurrentItemEvent;
import com.velnetia.pagan.mvp.identify.activity.IdentifyImgActivity;
import com.velnetia.pagan.mvp.identify.activity.IdentifyReportActivity;
import com.velnetia.pagan.mvp.identify.adapter.ComplexViewMF;
import com.velnetia.pagan.mvp.identify.adapter.TextLimitScrollAdapter;
import com.velnetia.pagan.mvp.identify.contract.IdentifyContract;
import com.velnetia.pagan.mvp.identify.presenter.IdentifyPresenter;
import com.velnetia.pagan.mvp.model.home.AuthenticationBean;
import com.velnetia.pagan.mvp.model.home.BannerBean;
import com.velnetia.pagan.mvp.model.identify.AuthenReportListBean_01;
import com.velnetia.pagan.mvp.model.mine.AuthenImgBean;
import com.velnetia.pagan.widgit.ScrollingDigitalAnimation;
import com.velnetia.pagan.widgit.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IdentifyFragment extends BaseFragment<IdentifyPresenter> implements IdentifyContract.View {
    @BindView(R.id.home_client_num)
    ScrollingDigitalAnimation mHomeClientNum;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_record)
    ViewPager vpRecord;

    private boolean isInit = false;
    private String[] servesList = {"全国鉴定", "一对一鉴定", "权威认证", "全网领先"};
    /**
     * initMulFragment replaces this whole array, so the adapter's page count always follows the
     * latest category list.
     */
    private String[] titles = {"推荐"};
    private ComplexViewMF complexViewMF;

    private TextLimitScrollAdapter limitScrollAdapter ;
    private final int WHAT = 10;
    private int verticalScrollOffset = 0;
    /**
     * Page index stored by setViewPagerItem and read only in initMulFragment. It defaults to 0,
     * the first fixed tab.
     */
    private int pagerItem;

    @Override
    protected int getLayoutId(ViewGroup container) {
        return R.layout.fragment_identify;
    }

    @Override
    protected boolean isUseLazyLoading() {
        return true;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Results do not come back from these calls; they arrive through the view callbacks, for
        // example getAuthenNumSuccess for the count.
        mPresenter.getAuthenNum();
        mPresenter.navigationPic(1);
    }

    @Override
    public void initMulFragment(JSONArray jsonArray) {
        // the first two tabs are fixed, the categories from the array follow
        this.titles = new String[jsonArray.size() + 2];
        this.titles[0] = "推荐";
        this.titles[1] = "最新";

        // Keys run from 0 to titles.length - 1 with no gaps, so getItem finds a fragment for every
        // position the pager asks for.
        SparseArray<Fragment> fragments = new SparseArray<>();
        // The fixed tabs pass basePicsId 1 and 0; each category tab passes its own position and
        // the id from its JSON object.
        fragments.put(0, IdentifyPageFragment.newInstance(0, 1));
        fragments.put(1, IdentifyPageFragment.newInstance(1, 0));
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject itemObj = jsonArray.getJSONObject(i);
            this.titles[i+2] = itemObj.getString("name");
            // Each element must carry an integer id, because the Integer from getInteger is
            // unboxed into newInstance's int parameter.
            fragments.put(i + 2, IdentifyPageFragment.newInstance(i + 2, itemObj.getInteger("id")));
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, so
        // IdentifyPageFragment.onResume runs for the page being shown.
        vpRecord.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // Reads the titles field at call time, so the count matches the array built above
                // and the fragments stored in the SparseArray.
                return titles.length;
            }
        });
        mTabLayout.setTitles(titles, vpRecord, R.layout.widgit_tab_item_layout);
        // Applies the index from the sticky event. ViewPager clamps an index past the last page
        // down to the last page.
        vpRecord.setCurrentItem(pagerItem);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setViewPagerItem(IdentifyCurrentItemEvent event) {
        pagerItem = event.getCurrentItem();
    }

    @Override
    public boolean isInit() {
        return isInit;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.home_identify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_identify:
                IdentifyImgActivity.open(mContext);
                break;
        }
    }

    @Override
    public void getAuthenNumSuccess(String title, String numberString) {
        // The counter receives the target number string and a 3000 ms duration.
        mHomeClientNum.setNumberString(numberString);
        mHomeClientNum.setDuration(3000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void goToDetail(AuthenImgBean img) {
        // img.getData() must not be null, because only its img value is passed to the report
        // screen.
        IdentifyReportActivity.open(mContext, img.getData().getImg());
    }

    @Override
    public RecyclerView getRv_02() {
        return null;
    }

    @Override
    public RecyclerView getRv_01() {
        return null;
    }

    @Override
    public void initServes(List<AuthenticationBean.DataBean> data) {

    }

    @Override
    public SmartRefreshLayout getRefresh() {
        return null;
    }

    @Override
    public void initServes() {

    }

    @Override
    public void setBannerImages(List<BannerBean.DataBean> data) {

    }

    private void initMarq() {

    }

    @Override
    public void startTimer(List<AuthenReportListBean_01.DataBean.ReportBean> data) {

    }

}
