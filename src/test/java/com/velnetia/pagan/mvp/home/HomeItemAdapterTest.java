/*
 * Drives HomeItemAdapter inside a RecyclerView in a bare Robolectric activity. Each test builds
 * rows with show() from item types and fastjson-parsed beans, reads the bound views, taps them,
 * and compares the listener calls recorded in calls. Main-looper work runs only when a test asks
 * for it, through idle or heartWithin. The TXLivePlayer attached to each row's TXCloudVideoView
 * shows which preview plays. After each test, the adapter's timers are cancelled and the shared
 * Constants.config map is emptied.
 */
package com.velnetia.pagan.mvp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.velnetia.pagan.R;
import com.velnetia.pagan.constants.Constants;
import com.velnetia.pagan.mvp.home.adapter.HomeItemAdapter;
import com.velnetia.pagan.mvp.live.activity.LivingInterfaceActivity;
import com.velnetia.pagan.mvp.model.home.HomeItemBean;
import com.velnetia.pagan.mvp.model.home.HotLiveBean.DataBean.LiveProgramListBean;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeItemAdapterTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * Each listener callback appends one string here in call order, so a test checks both which
     * taps reached the listener and in what order.
     */
    private final List<String> calls = new ArrayList<>();
    private HomeItemAdapter adapter;
    private RecyclerView list;

    /**
     * The 20000 px height lets the LinearLayoutManager lay out every row at once, so row() finds a
     * holder for each position. idle(0) runs the pending main-looper tasks without moving the
     * clock.
     */
    private void show(HomeItemBean... rows) {
        adapter = new HomeItemAdapter(Arrays.asList(rows), activity);
        adapter.setOnItemClickedListener(new HomeItemAdapter.OnItemClickedListener() {
            public void onKfClicked(View v) { calls.add("kf"); }
            public void onBannerItemClicked(int classifyType, int position, String url) { calls.add("banner"); }
            public void onClassifyItemClicked(int classifyType, int position) { calls.add("classify " + classifyType + " " + position); }
            public void onIdentityListClick(long id, int status) { calls.add("identity " + id + " " + status); }
            public void onLikeItemClicked(int position) { calls.add("like " + position); }
            public void onGoodClicked(int id) { calls.add("good " + id); }
            // Records the resource entry name of the tapped view, for example "home_inquiry" for
            // R.id.home_inquiry.
            public void onViewClicked(View v) { calls.add(activity.getResources().getResourceEntryName(v.getId())); }
        });
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20000));
        idle(0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // throws for such a position.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private static HomeItemBean bean(int itemType, String json, Class<?> type) {
        // fastjson by default accepts the bare keys and single-quoted strings that these tests'
        // JSON uses.
        return new HomeItemBean(itemType, JSON.parseObject(json, type));
    }

    private static HomeItemBean live(int itemType, String json) {
        return bean(itemType, json, LiveProgramListBean.class);
    }

    @After
    public void stopTimers() {
        // adapter stays null in a test that never reached show(), so nothing needs stopping there.
        if (adapter != null) {
            adapter.cleanTimer();
        }
        // Constants.config is static and outlives the test, so the home_tip entry that one test
        // puts must not reach the next.
        Constants.config.clear();
    }

    @Test
    public void staticRowsShowTheirBeansAndReportTaps() {
        Constants.config.put("home_tip", "http://localhost:1/tip.png");
        show(bean(0, "{bannerList:[{img:'a.png'},{img:'b.png'}],classifyBeanList:[{name:'腕表'},{name:'箱包'}]}", HomeItemBean.BannerBean.class),
                bean(1, "{leftCount:34,rightCount:1200,authentication:[{info:'全国鉴定'},{info:'权威认证'}]}", HomeItemBean.IdentifyBean.class),
                bean(11, "{authentication_id:1001,is_recommend:1,description:'劳力士',apply_time:'2026-12-01'}",
                        com.velnetia.pagan.mvp.model.identify.AuthenReportListBean_02.DataBean.ReportBean.class),
                bean(7, "{goods_id:5,goods_name:'手袋',sub_prices:'99.00'}", com.velnetia.pagan.mvp.model.home.HotLiveBean.DataBean.SearchGoodsListBean.class),
                new HomeItemBean(70, null), new HomeItemBean(9, null), new HomeItemBean(80, null), new HomeItemBean(81, null), new HomeItemBean(82, null),
                new HomeItemBean(3, JSON.parseArray("[{img:'c.png'}]", com.velnetia.pagan.mvp.model.home.BannerBean.DataBean.class)),
                new HomeItemBean(4, null));
        // Eleven children means each of the eleven beans was laid out as its own row.
        assertEquals(11, list.getChildCount());
        ViewGroup liveBanner = row(9).findViewById(R.id.live_banner);
        // Glide tags a target view when a load into it starts, so a non-null tag shows that the
        // banner began loading, whether or not the image ever arrives.
        assertNotNull(liveBanner.getChildAt(0).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));

        ViewGroup banner = row(0).findViewById(R.id.home_banner);
        assertNotNull(banner.getChildAt(0).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        RecyclerView classify = row(0).findViewById(R.id.home_classify);
        assertEquals("箱包", ((TextView) classify.getChildAt(1)).getText().toString());
        // Tapping the second classify entry reports type 2 and position 1, recorded as "classify 2
        // 1".
        classify.getChildAt(1).performClick();

        // Runs the main-looper tasks that fall due within 3.5 s of simulated time before the
        // counts are read.
        idle(3500);
        // The counts cross over: rightCount 1200 shows in home_client_num and leftCount 34 in
        // home_identify_num.
        assertEquals("1200", text(1, R.id.home_client_num));
        assertEquals("34", text(1, R.id.home_identify_num));
        ViewGroup serve = row(1).findViewById(R.id.home_serve);
        assertEquals(2, serve.getChildCount());
        assertEquals("权威认证", ((TextView) serve.getChildAt(1)).getText().toString());
        // All four views report through onViewClicked, so calls gains their entry names in this
        // order.
        for (int id : new int[]{R.id.home_identify, R.id.home_inquiry, R.id.home_identify_left, R.id.home_identify_right}) {
            row(1).findViewById(id).performClick();
        }

        // is_recommend 1 labels the report "推荐"; description fills the title and apply_time fills
        // the reply column.
        assertEquals("推荐", text(2, R.id.home_identify_list_type));
        assertEquals("劳力士", text(2, R.id.home_identify_list_ttitle));
        assertEquals("2026-12-01", text(2, R.id.home_identify_list_reply));
        row(2).performClick();

        assertEquals("手袋", text(3, R.id.tv_goods_title));
        // The price gets a ￥ prefix, so sub_prices "99.00" shows as "￥99.00".
        assertEquals("￥99.00", text(3, R.id.tv_goods_price));
        row(3).performClick();

        // Row 5 holds the type 9 bean. Tapping it records "home_tips", and its image view has a
        // load started from the home_tip address in Constants.config.
        row(5).performClick();
        assertNotNull(row(5).findViewById(R.id.home_tips2_iv).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // No tap above reaches the banner or kf callbacks. goods_id 5 gives "good 5", and
        // authentication_id 1001 gives "identity 1001 1".
        assertEquals(Arrays.asList("classify 2 1", "home_identify", "home_inquiry", "home_identify_left", "home_identify_right",
                "identity 1001 1", "good 5", "home_tips"), calls);
    }

    @Test
    public void liveRowShowsCountsLikesAndHearts() throws Exception {
        show(live(2, "{live_program_id:7,live_title:'直播一',views_number:15000,like_num:'3',comment_num:4,live_status:2}"),
                live(2, "{live_program_id:8,views_number:9999,like_num:'0',live_status:1}"),
                live(2, "{live_program_id:9,views_number:20000,is_password:'1',like_num:'0'}"));
        // views_number 15000 is shown in units of 10000 with two decimals ("1.50W"), while 9999
        // stays as it is. is_password '1' replaces the count with "私密直播间" even though views_number
        // is 20000.
        assertEquals("1.50W人观看", text(0, R.id.tv_live_lab_right));
        assertEquals("9999人观看", text(1, R.id.tv_live_lab_right));
        assertEquals("私密直播间", text(2, R.id.tv_live_lab_right));
        assertEquals("直播一", text(0, R.id.live_title));
        assertEquals("4", text(0, R.id.tv_live_discuss));
        // live_status 2 reads "直播中" and live_status 1 reads "即将直播".
        assertEquals("直播中", text(0, R.id.tv_live_lab_lift));
        assertEquals("即将直播", text(1, R.id.tv_live_lab_lift));

        // Tapping limit2 reports the program id ("like 7"), raises the shown like count from 3 to
        // 4 and selects ll_like.
        row(0).findViewById(R.id.limit2).performClick();
        assertEquals("4", text(0, R.id.tv_live_like));
        assertTrue(row(0).findViewById(R.id.ll_like).isSelected());
        // A tap on the row itself goes to onViewClicked as live_item_layout.
        row(0).performClick();
        assertEquals(Arrays.asList("like 7", "live_item_layout"), calls);

        // the first heart after 1 s, then one every 500 ms, until cleanTimer
        ViewGroup hearts = row(0).findViewById(R.id.bubView);
        assertTrue(heartWithin(2000, hearts));
        adapter.cleanTimer();
        // Drains whatever was already posted, so a heart queued before cleanTimer is not counted
        // afterwards.
        idle(0);
        // 1.5 s spans three 500 ms intervals, so a timer still running would show a heart in that
        // time.
        assertFalse(heartWithin(1500, hearts));
    }

    /**
     * Runs the main looper's due tasks one at a time for about millis of real time, and tells
     * whether a heart was shown in between (it is gone once its animation has run).
     */
    private static boolean heartWithin(long millis, ViewGroup hearts) throws InterruptedException {
        // Polls in 5 ms real-time steps, so 2000 ms gives up to 400 rounds. The child count is
        // checked after every single task because a heart can be added and removed within one
        // drain of the queue.
        for (long waited = 0; waited < millis; waited += 5) {
            Thread.sleep(5);
            while (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                if (hearts.getChildCount() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void nestedLiveListOpensLiveEntriesAndForwardsTheAd() {
        // Entries of types 22 and 23, all nested inside one type 20 row.
        List<HomeItemBean> entries = Arrays.asList(
                live(22, "{live_program_id:7,live_title:'精选直播',views_number:5,live_status:2,rtmp_url:'rtmp://localhost/live/7'}"),
                live(22, "{live_program_id:8,live_title:'预告',live_status:1}"),
                new HomeItemBean(23, null));
        show(new HomeItemBean(20, entries));
        // The outer row shows the first entry's title.
        assertEquals("精选直播", text(0, R.id.home_live_content));
        RecyclerView nested = row(0).findViewById(R.id.home_live_layout);

        nested.getChildAt(0).performClick();
        // getNextStartedActivity takes the intent off Robolectric's record, so the later null
        // check sees only what the second tap started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivingInterfaceActivity.class.getName(), intent.getComponent().getClassName());
        // The program id 7 travels as the String extra "id", not as a number.
        assertEquals("7", intent.getStringExtra("id"));
        LivingInterfaceActivity room = Robolectric.buildActivity(LivingInterfaceActivity.class, intent).setup().get();
        // The room's first content child is the video view; its player got the entry's rtmp_url
        // with the live RTMP play type.
        TXLivePlayer player = ((TXCloudVideoView) ((ViewGroup) room.findViewById(android.R.id.content)).getChildAt(0)).player;
        assertEquals("rtmp://localhost/live/7", player.url);
        assertEquals(TXLivePlayer.PLAY_TYPE_LIVE_RTMP, player.playType);
        assertTrue(player.isPlaying());

        nested.getChildAt(1).performClick();
        // With live_status 1, a toast shows instead of the room opening.
        assertEquals("直播还没开始！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The ad inside the type 23 entry reports through onKfClicked, recorded as "kf".
        nested.getChildAt(2).findViewById(R.id.live_ad).performClick();
        row(0).findViewById(R.id.home_more_live).performClick();
        assertEquals(Arrays.asList("kf", "home_more_live"), calls);
    }

    @Test
    public void playOneStartsOnlyThatRowsPreview() {
        // Three player rows that differ only in url, plus a type 70 row at position 3 that has no
        // player.
        HomeItemBean mp4 = live(2, "{live_program_id:1,like_num:'0'}");
        HomeItemBean rtmp = live(2, "{live_program_id:2,like_num:'0'}");
        HomeItemBean empty = live(2, "{live_program_id:3,like_num:'0'}");
        mp4.url = "http://localhost/v.mp4";
        rtmp.url = "rtmp://localhost/live/2";
        empty.url = "";
        mp4.isPlayerItem = rtmp.isPlayerItem = empty.isPlayerItem = true;
        show(mp4, rtmp, empty, new HomeItemBean(70, null));

        // The http .mp4 address plays muted as VOD MP4, and only that row's video view is visible.
        adapter.playOne(0);
        idle(0);
        assertTrue(player(0).isPlaying() && player(0).mute);
        assertEquals(TXLivePlayer.PLAY_TYPE_VOD_MP4, player(0).playType);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.txCloudVideoView).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.txCloudVideoView).getVisibility());

        adapter.playOne(1);
        idle(0);
        assertFalse(player(0).isPlaying());
        assertTrue(player(1).isPlaying());
        assertEquals(TXLivePlayer.PLAY_TYPE_LIVE_RTMP, player(1).playType);
        assertEquals("rtmp://localhost/live/2", player(1).url);

        // An empty url stops the previous preview and starts none.
        adapter.playOne(2);
        idle(0);
        assertFalse(player(1).isPlaying() || player(2).isPlaying());

        adapter.playOne(1);
        idle(0);
        adapter.closePlay();
        assertFalse(player(1).isPlaying());

        adapter.playOne(0);
        idle(0);
        // Asking for the row without a player still stops row 0, and no idle comes before the
        // check, so the stop happens inside the call.
        adapter.playOne(3);
        assertFalse(player(0).isPlaying());
    }

    @Test
    public void aStartedRowReboundIntoAnotherHolderRendersThere() {
        for (int type : new int[]{22, 2}) {
            HomeItemBean live = live(type, "{live_program_id:1,like_num:'0'}");
            live.isStart = true;
            live.url = "rtmp://localhost/live/1";
            show(live);
            HomeItemAdapter.ViewHolder other = adapter.onCreateViewHolder(list, type);
            adapter.onBindViewHolder(other, 0);
            assertSame(player(0), other.videoView.player);
        }
    }

    private TXLivePlayer player(int position) {
        // Reads the player attached to the row's video view.
        return ((TXCloudVideoView) row(position).findViewById(R.id.txCloudVideoView)).player;
    }

    @Test
    public void dataCallsKeepOrReplaceRows() {
        show(new HomeItemBean(70, null));
        // A null list and an empty list both leave the single row in place.
        adapter.addNewData(null);
        adapter.addLiveData(new ArrayList<>());
        assertEquals(1, adapter.getItemCount());
        adapter.addNewData(Arrays.asList(new HomeItemBean(80, null), new HomeItemBean(81, null)));
        adapter.addLiveData(Arrays.asList(new HomeItemBean(82, null)));
        assertEquals(3, adapter.getItemCount());
        // Of the three rows, the last one is the type 82 row that addLiveData added.
        assertEquals(82, adapter.getItem(2).itemType);
        // Positions out of range, above or below, give null instead of throwing.
        assertNull(adapter.getItem(3));
        assertNull(adapter.getItem(-1));
        // The RecyclerView lays out the new rows only once the main looper runs.
        idle(0);
        assertEquals(3, list.getChildCount());
    }
}
