/*
 * Exercises MainActivity's identify screen against the api rule's local server. start() launches
 * the activity, takes its first fragment as the IdentifyFragment and waits for the five tabs;
 * page() finds a tab's page fragment in that fragment's child manager. The tests cover sticky
 * tab-selection events, tabs and pager following each other, pages loading when shown, refresh and
 * load more including failed requests, the report image flow through IdentifyPresenter, and a page
 * built without arguments.
 */
package com.velnetia.pagan.mvp.identify;

import static com.velnetia.pagan.ApiServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velnetia.pagan.ApiServerRule;
import com.velnetia.pagan.MainActivity;
import com.velnetia.pagan.R;
import com.velnetia.pagan.constants.Constants;
import com.velnetia.pagan.event.IdentifyCurrentItemEvent;
import com.velnetia.pagan.mvp.identify.activity.IdentifyImgActivity;
import com.velnetia.pagan.mvp.identify.activity.IdentifyReportActivity;
import com.velnetia.pagan.mvp.identify.fragment.IdentifyFragment;
import com.velnetia.pagan.mvp.identify.fragment.IdentifyPageFragment;
import com.velnetia.pagan.mvp.identify.presenter.IdentifyPresenter;
import com.velnetia.pagan.widgit.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdentifyScreenTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    private MainActivity activity;
    private IdentifyFragment identify;
    private TabLayout tabs;
    private ViewPager pager;

    private void start() throws Exception {
        activity = Robolectric.setupActivity(MainActivity.class);
        identify = (IdentifyFragment) activity.getSupportFragmentManager().getFragments().get(0);
        tabs = activity.findViewById(R.id.tabLayout);
        pager = activity.findViewById(R.id.vp_record);
        waitFor(() -> tabs.getChildCount() == 5);
    }

    private Fragment page(int index) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // finds a page the adapter has created and gives null for one it has not.
        return identify.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_record + ":" + index);
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.rv_home);
    }

    private static String row(RecyclerView list, int index, int id) {
        return ((TextView) list.getChildAt(index).findViewById(id)).getText().toString();
    }

    @After
    public void clearEvents() {
        // The default EventBus keeps sticky events from test to test, so without this an
        // IdentifyCurrentItemEvent from one test would choose the tab in the next.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void stickyEventSelectsItsTab() throws Exception {
        // Posted before start so the screen finds the sticky event when it registers.
        EventBus.getDefault().postSticky(new IdentifyCurrentItemEvent(3));
        start();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected());
    }

    @Test
    public void stickyEventPastTheLastTabSelectsTheLast() throws Exception {
        EventBus.getDefault().postSticky(new IdentifyCurrentItemEvent(9));
        start();
        // Index 9 is past the last of the five tabs, so the pager lands on index 4.
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void identifyButtonOpensThePictureScreen() throws Exception {
        start();
        activity.findViewById(R.id.home_identify).performClick();
        // Runs the click's posted work so that the start of IdentifyImgActivity gets recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IdentifyImgActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reportImageOpensTheReportScreen() throws Exception {
        start();
        // A fresh presenter attached to the screen's fragment; its answer comes over the network,
        // so the test waits for an activity to start.
        IdentifyPresenter presenter = new IdentifyPresenter();
        presenter.attachView(identify);
        presenter.getAuthenImg();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdentifyReportActivity.class.getName(), intent.getComponent().getClassName());
        // The image address is the base URL followed by the path from the answer, here
        // "img/report_1001.png".
        assertEquals(Constants.BASE_URL + "img/report_1001.png", intent.getStringExtra("img"));
        IdentifyReportActivity report = Robolectric.buildActivity(IdentifyReportActivity.class, intent).setup().get();
        View image = ((ViewGroup) report.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void tabsAndPagesFollowEachOther() throws Exception {
        start();
        // Tapping tab 3 moves the pager to page 3 and selects that tab.
        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(3).isSelected());
        // the category tab lists that category's reports: 箱包 (id 12)
        RecyclerView bags = list(page(3));
        waitFor(() -> bags.getChildCount() == 4);
        assertEquals("香奈儿 CF 手袋", row(bags, 0, R.id.home_identify_list_ttitle));
        assertEquals("古驰 双肩包", row(bags, 3, R.id.home_identify_list_ttitle));

        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.getChildAt(1).isSelected());
        // Selecting page 1 from the pager side takes the selection off tab 3.
        assertTrue(!tabs.getChildAt(3).isSelected());
    }

    @Test
    public void pageLoadsWhenShownAndRefreshesAndLoadsMore() throws Exception {
        start();
        RecyclerView newest = list(page(1));
        // Page 1 already exists but has no adapter until it is shown, because it loads its reports
        // only then.
        assertNull(newest.getAdapter());

        pager.setCurrentItem(1);
        waitFor(() -> newest.getAdapter() != null && newest.getAdapter().getItemCount() == 10);
        // Showing this page sets the light status bar flag.
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        assertEquals("最新", row(newest, 1, R.id.home_identify_list_type));
        // Rows are newest first: row 0's reply text sorts after row 1's.
        assertTrue(row(newest, 0, R.id.home_identify_list_reply).compareTo(row(newest, 1, R.id.home_identify_list_reply)) > 0);

        SmartRefreshLayout refresh = page(1).getView().findViewById(R.id.home_trl);
        refresh.autoLoadMore();
        // Load more appends the next 2 reports, taking the list from 10 to 12; refresh then
        // replaces it with the first 10 again.
        waitFor(() -> newest.getAdapter().getItemCount() == 12 && refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        waitFor(() -> newest.getAdapter().getItemCount() == 10 && refresh.getState() == RefreshState.None);

        // Points the next requests at port 1 of this machine, where they fail.
        Constants.BASE_URL = "http://localhost:1/";
        // a failed request still finishes the refresh and the load more
        assertTrue(refresh.autoRefresh());
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> refresh.getState() == RefreshState.None);
        // The failed requests leave the 10 rows in place.
        assertEquals(10, newest.getAdapter().getItemCount());
    }

    @Test
    public void pageWithoutArgumentsListsRecommendedReports() throws Exception {
        start();
        IdentifyPageFragment bare = new IdentifyPageFragment();
        // Added straight into the activity's content, outside the pager, so it gets no arguments.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bare).commitNow();
        waitFor(() -> list(bare).getChildCount() == 4);
        // Without arguments, the page lists recommended reports labeled "推荐".
        assertEquals("推荐", row(list(bare), 3, R.id.home_identify_list_type));
    }
}
