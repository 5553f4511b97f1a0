/*
 * Builds the home screen's mixed RecyclerView list. Each HomeItemBean's itemType picks a layout in
 * getItemView, the view lookups in ViewHolder, and a bind method in onBindViewHolder, which casts
 * item.data to the bean that type carries. Live rows of types 2 and 22 reuse one TXLivePlayer per
 * adapter position from players, and type 2 rows also run a Timer per live program from timers
 * that adds hearts on the UI thread. playOne and closePlay drive playback by setting each item's
 * isStart flag and rebinding, or by stopping players directly. Clicks reach the host through
 * OnItemClickedListener, and type 20 nests a second HomeItemAdapter for its own sub-list of live
 * rows.
 */
package com.velnetia.pagan.mvp.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velnetia.pagan.R;
import com.velnetia.pagan.app.App;
import com.velnetia.pagan.constants.Constants;
import com.velnetia.pagan.mvp.live.activity.LivingInterfaceActivity;
import com.velnetia.pagan.mvp.model.home.BannerBean;
import com.velnetia.pagan.mvp.model.home.HomeItemBean;
import com.velnetia.pagan.mvp.model.home.HotLiveBean;
import com.velnetia.pagan.mvp.model.identify.AuthenReportListBean_02;
import com.velnetia.pagan.mvp.model.testmodel.ProductClassifyBean;
import com.velnetia.pagan.utils.LogUtils;
import com.velnetia.pagan.utils.SizeUtils;
import com.velnetia.pagan.utils.ToastUitl;
import com.velnetia.pagan.utils.Utils;
import com.velnetia.pagan.widgit.GlideImageLoaderCorner;
import com.velnetia.pagan.widgit.ScrollingDigitalAnimation;
import com.velnetia.pagan.widgit.periscope.PeriscopeLayout;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implementing View.OnClickListener lets many row views across view types share this adapter as
 * their listener; onClick passes the clicked View on, and the host tells them apart by its id.
 */
public class HomeItemAdapter extends RecyclerView.Adapter<HomeItemAdapter.ViewHolder> implements View.OnClickListener{
    private String TAG = "HomePlayerPresenter";
    /**
     * Held as an Activity rather than a plain Context because the heart timers post through
     * runOnUiThread and LivingInterfaceActivity.open receives it; it is also used for inflation,
     * Glide and creating players.
     */
    private Activity mContext;
    /**
     * The adapter's own list. Incoming lists are copied into it with addAll, so later changes to a
     * caller's list are not seen until addNewData or addLiveData is called again.
     */
    private List<HomeItemBean> items = new ArrayList<>();
    private OnItemClickedListener onItemClickedListener;
    /**
     * Keyed by live_program_id; filled by setLiveData and cancelled in bulk by cleanTimer.
     */
    private SparseArray<Timer> timers = new SparseArray<>();
    /**
     * Filled lazily by the live binds; closePlay walks it to stop whichever players are playing.
     */
    private SparseArray<TXLivePlayer> players = new SparseArray<>();
    /**
     * A null or empty list leaves items empty, so getItemCount returns 0 until data is added.
     */
    public HomeItemAdapter(List<HomeItemBean> items, Activity context) {
        this.mContext = context;
        if (items != null && !items.isEmpty()){
            this.items.clear();
            this.items.addAll(items);
        }
    }

    @Override
    public void onClick(View view) {
        // With no listener set, clicks on the shared views are dropped.
        if (onItemClickedListener != null) {
            onItemClickedListener.onViewClicked(view);
        }
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        onItemClickedListener = listener;
    }

    /**
     * Replaces all rows. A null or empty list is ignored and keeps the current rows, so this
     * cannot be used to clear the list. Timers are cancelled before notifyDataSetChanged so the
     * rebinds that follow start fresh heart timers.
     */
    public void addNewData(List<HomeItemBean> items) {
        if (items != null && !items.isEmpty()){
            this.items.clear();
            this.items.addAll(items);
            cleanTimer();
            notifyDataSetChanged();
        }
    }
    /**
     * Appends rows instead of replacing them; like addNewData it ignores null or empty input, and
     * it cancels every heart timer before the full rebind.
     */
    public void addLiveData(List<HomeItemBean> items) {
        if (items != null && !items.isEmpty()){
            this.items.addAll(items);
            cleanTimer();
            notifyDataSetChanged();
        } }

    /**
     * Cancels each stored timer but leaves the entries in the map. A later bind for the same
     * program cancels that entry again, which has no further effect on an already-cancelled
     * java.util.Timer, and then overwrites it.
     */
    public void cleanTimer() {
        if (timers != null && timers.size() > 0) {
            for (int i = 0; i < timers.size(); i++) {
                int key = timers.keyAt(i);
                Timer timer = timers.get(key);
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    }

    /**
     * Maps an item type to its row layout. Types 23 and 82 share the empty ad layout, and 9, 80
     * and 81 share the tips layout, but only some of these types get view lookups in ViewHolder
     * and a bind in onBindViewHolder.
     */
    private int getItemView(int viewType) {
        switch (viewType) {
            //banner 分类
            case 0:
                return R.layout.home_item_banner_layout;
            //鉴定
            case 1:
                return R.layout.home_item_identify_layout;
            //直播
            case 2:
                return R.layout.home_item_live_layout;
            case 20:
                return R.layout.home_item_live_with_ad_layout;
            case 23:
            case 82:
                return R.layout.home_item_live_with_ad_null_layout;
            case 22:
                return R.layout.home_item_live_with_ad_item_layout;
            case 3:
                return R.layout.home_item_live_banner_layout;
            case 4:
                return R.layout.home_item_all_live_layout;
            //鉴定报告
            case 11:
                return R.layout.home_item_identify_list_layout;
            case 70:
                return R.layout.home_good_header_layout;
            case 7:
                return R.layout.home_good_layout;
            case 9:
            case 80:
            case 81:
                return R.layout.home_item_tips_layout;
        }
        return viewType;
    }

    /**
     * Bounds-checked lookup: any index outside 0..size-1 yields null instead of throwing, so
     * callers must null-check the result.
     */
    public HomeItemBean getItem(int index) {
        if (items != null && !items.isEmpty() && items.size() > index && index >= 0) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions fall back to type 0, the banner layout.
        if (items != null && !items.isEmpty() && items.size() > position && position >= 0) {
            return items.get(position).itemType;
        }
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(getItemView(viewType), parent, false);
        // The view type goes into the holder so it looks up only the views that belong to that
        // layout.
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Dispatches on itemType. The cast of item.data in each branch must match what the type
        // carries, or a ClassCastException is thrown. Types 80, 81 and 82 have no branch, so their
        // rows show the layout as inflated.
        HomeItemBean item = items.get(position);
        switch (item.itemType) {
            case 0:
                setBannerData((HomeItemBean.BannerBean) item.data, holder);
                break;
            case 1:
                setIdentifyData((HomeItemBean.IdentifyBean) item.data, holder);
                break;
            case 2:
                setLiveData(position, item, holder);
                break;
            case 22:
                setADLiveDataItem(position, item, holder);
                break;
            case 23:
                ViewGroup.LayoutParams params2 = holder.liveContent.getLayoutParams();
                // Sizes the ad placeholder like the live cards: for example, SCREEN_WIDTH 1080
                // gives (1080 - 20) * 0.564 = 597.84, truncated to 597.
                params2.height = (int) ((App.SCREEN_WIDTH - 20) * 0.564);
                holder.liveContent.setLayoutParams(params2);
                break;
            case 20:
                // For type 20, data holds the HomeItemBean list shown by the nested adapter; the
                // cast is unchecked.
                setADLiveData((List<HomeItemBean>) item.data, holder );
                break;
            //鉴定
            case 11:
                setIdentifyListData(item, holder);
                break;
            case 7:
                setGoodData((HotLiveBean.DataBean.SearchGoodsListBean) item.data, holder);
                break;
            case 4:
                setAllLiveData(position,item,holder);
                break;
            case 3:
                setLiveBannerData((List<BannerBean.DataBean>) item.data,holder);
                break;
            case 9:
                // The tip image URL comes from the shared config. It is loaded only when non-null
                // and non-empty, with home_tips2 shown if loading fails; otherwise the layout's
                // own image stays.
                if (Constants.config.getString("home_tip") != null && !Constants.config.getString("home_tip").equals("")) {
                    Glide.with(mContext)
                            .load(Constants.config.getString("home_tip"))
                            .apply(new RequestOptions().error(R.drawable.home_tips2))
                            .into(holder.home_tips_iv);
                }
                break;
        }
    }

    private void setAllLiveData(int position, HomeItemBean item, ViewHolder holder) {
    }

    /**
     * Binds a live card inside the nested ad list. It follows setLiveData for the header image,
     * labels and player, but has no like count, comment count or heart timer, because type 22
     * holders do not look up those views.
     */
    private void setADLiveDataItem(int position, HomeItemBean item, ViewHolder holder) {
        ViewGroup.LayoutParams params2 = holder.liveContent.getLayoutParams();
        params2.height = (int) ((App.SCREEN_WIDTH - 20) * 0.564);
        holder.liveContent.setLayoutParams(params2);
        HotLiveBean.DataBean.LiveProgramListBean bean = (HotLiveBean.DataBean.LiveProgramListBean) item.data;
        Glide.with(mContext)
                .load(bean.getLive_head_pic())
                .apply(new RequestOptions().error(R.drawable.t_home_bg))
                .into(holder.mIvLiveBg);
        Glide.with(mContext)
                .asGif()
                .load(R.drawable.ic_live_playing)
                .into(holder.mIvLabIcon);
        // Counts above zero are formatted by formatViewerCount; zero or negative shows 0. The
        // private-room check below replaces this text whenever is_password is "1".
        holder.mTvLiveLabRight.setText((bean.getViews_number() > 0 ? formatViewerCount(bean.getViews_number()) : 0) + "人观看");
        if ("1".equals(bean.getIs_password())) {
            holder.mTvLiveLabRight.setText("私密直播间");
        }
        holder.mTvLiveTitle.setText(bean.getLive_title());
        // A live_status of 1 gets the upcoming label and a static icon; any other value is shown
        // as live with the animated GIF icon.
        holder.mTvLiveLabLeft.setText(bean.getLive_status() == 1 ? "即将直播" : "直播中");
        if (bean.getLive_status() == 1) {
            Glide.with(mContext)
                    .load(R.drawable.ic_live_be_about)
                    .into(holder.miv_lab_icon);
        } else {
            Glide.with(mContext)
                    .asGif()
                    .load(R.drawable.ic_live_playing)
                    .into(holder.miv_lab_icon);
        }

        // Players are keyed by adapter position, not by program id. Every bind attaches the
        // position's player to this holder's videoView, as the holder may differ from the last bind.
        TXLivePlayer mLivePlayer = players.get(position);
        if (mLivePlayer == null) {
            mLivePlayer = new TXLivePlayer(mContext);
            players.put(position, mLivePlayer);

        }
        mLivePlayer.setPlayerView(holder.videoView);

        // Only the started item's video surface is visible; every other row hides it, so the
        // background image shows instead.
        holder.videoView.setVisibility(item.isStart ? View.VISIBLE : View.GONE);
        // Players are muted on every bind, so rows preview video without sound.
        mLivePlayer.setMute(true);

        if (item.isStart) {
            //默认采用rtmp 协议
            String url = item.url;

            // A URL ending in .mp4 plays as an MP4 on-demand file, and any other non-empty URL is
            // treated as an RTMP live stream. An empty URL starts nothing, but the render mode is
            // still set.
            if (!TextUtils.isEmpty(url) && url.endsWith(".mp4")) {
                mLivePlayer.startPlay(url, TXLivePlayer.PLAY_TYPE_VOD_MP4);
            } else if (!TextUtils.isEmpty(url)) {
                mLivePlayer.startPlay(url, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
            }

            mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN); // 设置填充模式

        } else {
            // Rows that are not started stop their position's player only if it is playing.
            // Passing false to stopPlay keeps the last frame, behind a view that is already GONE.
            if (mLivePlayer.isPlaying()) {
                mLivePlayer.stopRecord();
                mLivePlayer.stopPlay(false); // true 代表清除最后一帧画面
            }

        }
    }

    /**
     * Rebuilds the nested list on every bind: a one-column grid whose span lookup always returns
     * 1, and a fresh inner adapter over data.
     */
    private void setADLiveData(List<HomeItemBean> data, ViewHolder holder) {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,1);
        holder.home_live_layout.setLayoutManager(layoutManager);
        // The inner adapter has its own players and timers maps and its own positions, so playOne
        // and closePlay on this adapter do not reach the players it creates.
        HomeItemAdapter mAdapter = new HomeItemAdapter(data,mContext);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        holder.home_live_layout.setAdapter(mAdapter);
        // The section title is taken from the first program in the list; an empty or null list
        // leaves whatever text the view had.
        if (data != null && data.size() > 0) {
            HotLiveBean.DataBean.LiveProgramListBean bean = (HotLiveBean.DataBean.LiveProgramListBean) data.get(0).data;
            holder.home_live_content.setText(bean.getLive_title());
        }
        // Of the callbacks, only onViewClicked acts; the inner adapter's other events are
        // swallowed here.
        mAdapter.setOnItemClickedListener(new OnItemClickedListener() {
            @Override
            public void onKfClicked(View v) {

            }

            @Override
            public void onBannerItemClicked(int classifyType, int position, String url) {

            }

            @Override
            public void onClassifyItemClicked(int classifyType, int position) {

            }

            @Override
            public void onIdentityListClick(long authenticationId, int status) {

            }

            @Override
            public void onLikeItemClicked(int liveProgramId) {

            }

            @Override
            public void onGoodClicked(int id) {
            }

            // Inner type 22 rows register the inner adapter as listener on live_item_layout, and
            // type 23 rows on live_ad, so those clicks arrive here.
            @Override
            public void onViewClicked(View v) {
                switch (v.getId()) {
                    case R.id.live_item_layout:
                        // The position comes from the inner RecyclerView, so it indexes the inner
                        // adapter's items, not this adapter's.
                        int position = holder.home_live_layout.getChildAdapterPosition(v);
                        HomeItemBean item = mAdapter.getItem(position);
                        HotLiveBean.DataBean.LiveProgramListBean bean = (HotLiveBean.DataBean.LiveProgramListBean) item.data;
                        // Only live_status 2 opens the live room, passing the program id as a
                        // string and the RTMP URL; any other status shows a toast saying the
                        // stream has not started.
                        if (bean.getLive_status() == 2) {
                            LivingInterfaceActivity.open(mContext, bean.getLive_program_id() + "", bean.getRtmp_url());
                        } else {
                            ToastUitl.showLong("直播还没开始！");
                        }
                        break;
                    case R.id.live_ad:
                        // Ad clicks go out through this outer adapter's own listener, the one the
                        // host registered.
                        if (onItemClickedListener != null) {
                            onItemClickedListener.onKfClicked(v);
                        }
                        break;
                }
            }
        });
    }

    /**
     * The price is shown as the yen sign followed by sub_prices, and the image falls back to
     * home_tips if loading fails.
     */
    private void setGoodData(HotLiveBean.DataBean.SearchGoodsListBean bean, ViewHolder holder1) {
        holder1.tv_goods_title.setText(bean.getGoods_name());
        holder1.tv_goods_price.setText("￥" + bean.getSub_prices());
        Glide.with(mContext)
                .load(bean.getGoods_pic_one())
                .apply(new RequestOptions().error(R.drawable.home_tips))
                .into(holder1.iv_goods_img);
        // The click listener is replaced on every bind, so a recycled holder reports the goods_id
        // of the bean it shows now.
        holder1.home_good_item.setOnClickListener(v -> {
            if (onItemClickedListener!=null){
                onItemClickedListener.onGoodClicked(bean.getGoods_id());
            }
        });
    }

    /**
     * Turns the banner beans into a list of image URLs and sets up the banner for this row on
     * every bind: autoplay with a 4000 ms delay. The images are passed in before start runs.
     */
    private void setLiveBannerData(List<BannerBean.DataBean> data, ViewHolder holder1) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getImg());
        }
        holder1.mBanner.setBannerStyle(1);
        holder1.mBanner.setImageLoader(new GlideImageLoaderCorner());
        holder1.mBanner.setImages(list);
        holder1.mBanner.isAutoPlay(true);
        holder1.mBanner.setDelayTime(4000);
        holder1.mBanner.setIndicatorGravity(6);
        // This Glide-backed loader is set after the rounded-corner loader on the same banner; it
        // shows t_banner_1 when an image fails to load.
        holder1.mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(mContext)
                        .load((String) path)
                        .apply(new RequestOptions().error(R.drawable.t_banner_1))
                        .into(imageView);
            }
        });
        holder1.mBanner.setOnBannerListener(position -> {

        });
        holder1.mBanner.start();
    }

    private void setTipsData(String data, ViewHolder holder) {
    }

    /**
     * Binds a full live card: header image, view count or private-room label, title, like and
     * comment counts, status label, like toggle, heart animation timer and the position's video
     * player.
     */
    private void setLiveData(int position, HomeItemBean item, ViewHolder holder) {
        ViewGroup.LayoutParams params2 = holder.liveContent.getLayoutParams();
        params2.height = (int) ((App.SCREEN_WIDTH - 20) * 0.564);
        holder.liveContent.setLayoutParams(params2);
        HotLiveBean.DataBean.LiveProgramListBean bean = (HotLiveBean.DataBean.LiveProgramListBean) item.data;
        Glide.with(mContext)
                .load(bean.getLive_head_pic())
                .apply(new RequestOptions().error(R.drawable.t_home_bg))
                .into(holder.mIvLiveBg);
        Glide.with(mContext)
                .asGif()
                .load(R.drawable.ic_live_playing)
                .into(holder.mIvLabIcon);
        holder.mTvLiveLabRight.setText((bean.getViews_number() > 0 ? formatViewerCount(bean.getViews_number()) : 0) + "人观看");
        if ("1".equals(bean.getIs_password())) {
            holder.mTvLiveLabRight.setText("私密直播间");
        }
        holder.mTvLiveTitle.setText(bean.getLive_title());
        // like_num is a String here, while comment_num is concatenated with "" so that setText
        // does not take the number as a resource id.
        holder.mTvLiveLike.setText(bean.getLike_num());
        holder.mTvLiveDiscuss.setText(bean.getComment_num() + "");
        holder.mTvLiveLabLeft.setText(bean.getLive_status() == 1 ? "即将直播" : "直播中");

        if (bean.getLive_status() == 1) {
            Glide.with(mContext)
                    .load(R.drawable.ic_live_be_about)
                    .into(holder.miv_lab_icon);
        } else {
            Glide.with(mContext)
                    .asGif()
                    .load(R.drawable.ic_live_playing)
                    .into(holder.miv_lab_icon);
        }
        // The like icon starts selected only when is_like_status is 1.
        holder.mIvLike.setSelected(1 == bean.getIs_like_status());
        // Tapping like always selects the icon and adds one locally, even if the program was
        // already liked; like_num must parse as an integer, so "12" becomes "13". The listener
        // then reports the program id.
        holder.mLikeLayout.setOnClickListener((v)-> {
            holder.mIvLike.setSelected(true);
            bean.setLike_num((Integer.parseInt(bean.getLike_num()) + 1) + "");
            holder.mTvLiveLike.setText(bean.getLike_num());
            if (onItemClickedListener != null) {
                onItemClickedListener.onLikeItemClicked(bean.getLive_program_id());
            }});

        // One timer per live_program_id and per holder: the previous timer for the same program,
        // and the one of the program this holder showed before, are cancelled before a new one is
        // stored, so rebinding a row does not stack a second heart stream on it. Cancelled timers
        // stay in the map until overwritten.
        Timer oldTimer = timers.get(bean.getLive_program_id());
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        if (holder.heartTimer != null) {
            holder.heartTimer.cancel();
        }
        Timer timer = new Timer();
        timers.put(bean.getLive_program_id(), timer);
        holder.heartTimer = timer;
        // Hearts start after 1000 ms and then repeat every 500 ms. TimerTask runs on the timer's
        // own thread, so the view work is posted to the UI thread.
        timer.schedule(new TimerTask() {
            public void run() {
                mContext.runOnUiThread(() -> {
                    // The null check covers holders whose layout has no bubView.
                    if (holder.mBubView != null) {
                        holder.mBubView.addHeart();
                    }
                });
            }
        }, 1000, 500);


        TXLivePlayer mLivePlayer = players.get(position);
        if (mLivePlayer == null) {
            mLivePlayer = new TXLivePlayer(mContext);
            players.put(position, mLivePlayer);

        }
        mLivePlayer.setPlayerView(holder.videoView);

        holder.videoView.setVisibility(item.isStart ? View.VISIBLE : View.GONE);
        mLivePlayer.setMute(true);

        if (item.isStart) {
            //默认采用rtmp 协议
            String url = item.url;

            if (!TextUtils.isEmpty(url) && url.endsWith(".mp4")) {
                mLivePlayer.startPlay(url, TXLivePlayer.PLAY_TYPE_VOD_MP4);
            } else if (!TextUtils.isEmpty(url)) {
                mLivePlayer.startPlay(url, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
            }

            mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN); // 设置填充模式

        } else {
            if (mLivePlayer.isPlaying()) {
                mLivePlayer.stopRecord();
                mLivePlayer.stopPlay(false); // true 代表清除最后一帧画面
            }

        }
    }

    /**
     * rightCount feeds the client counter and leftCount the identify counter, each animating over
     * 3000 ms.
     */
    private void setIdentifyData(HomeItemBean.IdentifyBean data, ViewHolder holder) {
        holder.mClientNum.setNumberString(data.rightCount + "");
        holder.mIdentifyNum.setNumberString(data.leftCount + "");
        holder.mClientNum.setDuration(3000);
        holder.mIdentifyNum.setDuration(3000);
        // Rows are cleared before being rebuilt so that rebinding a recycled holder does not
        // duplicate the service list.
        holder.mHomeService.removeAllViews();
        for (int i = 0; i < data.authentication.size(); i++) {
            View item = LayoutInflater.from(mContext).inflate(R.layout.item_home_02_serves, holder.mHomeService, false);
            TextView mServiceName = item.findViewById(R.id.service_name);
            // setCompoundDrawables uses the drawable's own bounds, unlike the WithIntrinsicBounds
            // variant, so the 13dp square bounds must be set first or the icon will not show at
            // the intended size.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_right_s);
            drawable.setBounds(0, 0, SizeUtils.dip2px(mContext, 13), SizeUtils.dip2px(mContext, 13));
            mServiceName.setCompoundDrawables(drawable, null, null, null);
            mServiceName.setText(data.authentication.get(i).info);
            holder.mHomeService.addView(item);

        }
    }

    /**
     * is_recommend 1 shows the recommended label and any other value the latest label. The click
     * reports authentication_id together with is_recommend as the status argument.
     */
    private void setIdentifyListData(HomeItemBean item, ViewHolder holder1) {
        AuthenReportListBean_02.DataBean.ReportBean bean = (AuthenReportListBean_02.DataBean.ReportBean) item.data;

        holder1.home_identify_list_type.setText(bean.getIs_recommend() == 1 ? "推荐" : "最新");
        holder1.home_identify_list_title.setText(bean.getDescription() + "");
        holder1.home_identify_list_reply.setText(bean.getApply_time() + "");
        holder1.home_identify_list.setOnClickListener(v -> {
            if (onItemClickedListener != null) {
                onItemClickedListener.onIdentityListClick(bean.getAuthentication_id(), bean.getIs_recommend());
            }
        });
    }

    /**
     * A null or empty bannerList gives the banner an empty image list. The image loader and play
     * settings were applied once in the holder's constructor through initBanner.
     */
    private void setBannerData(HomeItemBean.BannerBean bean, ViewHolder holder1) {
        List<String> bannerImage = new ArrayList<>();
        if (bean.bannerList != null && !bean.bannerList.isEmpty()) {
            for (int i = 0; i < bean.bannerList.size(); i++) {
                bannerImage.add(bean.bannerList.get(i).img);
            }
        }
        holder1.mBanner.setImages(bannerImage);
        holder1.mBanner.setOnBannerListener(position -> {

        });
        holder1.mBanner.start();
        // The tips image is loaded only for a non-empty URL, with home_tips as the error fallback.
        if (bean != null && bean.tipsImageUrl != null && !bean.tipsImageUrl.equals("")) {
            Glide.with(mContext)
                    .load(bean.tipsImageUrl)
                    .apply(new RequestOptions().error(R.drawable.home_tips))
                    .into(holder1.mTips);
        }
        //分类
        initRecyclerView(holder1.mRvClassify, bean.classifyBeanList);
    }

    /**
     * Called once per type 0 holder from its constructor. It installs a Glide loader with a
     * t_banner_1 error image and sets autoplay with a 4000 ms delay.
     */
    private void initBanner(Banner mTopBanner) {
        mTopBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(mContext)
                        .load((String) path)
                        .apply(new RequestOptions().error(R.drawable.t_banner_1))
                        .into(imageView);
            }
        });
        mTopBanner.setBannerStyle(1);
        mTopBanner.isAutoPlay(true);
        mTopBanner.setDelayTime(4000);
        mTopBanner.setIndicatorGravity(6);
    }

    /**
     * The span count equals the number of categories, so all of them lay out across a single row;
     * for example, 5 categories gives 5 columns. Clicks report classify type 2 and the tapped
     * position.
     */
    private void initRecyclerView(RecyclerView mRvClassify, List<ProductClassifyBean> list) {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(list.size(), StaggeredGridLayoutManager.VERTICAL);
        mRvClassify.setLayoutManager(layoutManager);
        ProductClassifyAdapter mProductClassifyAdapter = new ProductClassifyAdapter();
        mProductClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onItemClickedListener != null) {
                onItemClickedListener.onClassifyItemClicked(2, position);
            }

        });
        mRvClassify.setAdapter(mProductClassifyAdapter);
        mProductClassifyAdapter.setNewData(list);
    }


    @Override
    public int getItemCount() {
        // Returns 0 for an empty list, which makes RecyclerView show no rows.
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    /**
     * An inner, non-static class so it can pass HomeItemAdapter.this as the click listener and
     * call initBanner. Only the fields for its own view type are assigned; the rest stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView mIvLiveBg;
        private ImageView mIvLabIcon;
        private TextView mTvLiveLabLeft, mTvLiveLabRight, mTvLiveTitle, mTvLiveLike, mTvLiveDiscuss;
        private View mLikeLayout;
        public TXCloudVideoView videoView;
        private RelativeLayout liveContent;
        private PeriscopeLayout mBubView;
        /**
         * The timer currently driving this holder's hearts. It is cancelled on rebind even when
         * the holder now shows a different program.
         */
        private Timer heartTimer;
        private ImageView miv_lab_icon;
        private ImageView mIvLike;
        /**
         * 鉴定、咨询
         */
        private ScrollingDigitalAnimation mClientNum;
        private ScrollingDigitalAnimation mIdentifyNum;
        private LinearLayout mHomeService;
        /**
         * banner
         */
        private Banner mBanner;
        private RecyclerView mRvClassify;
        private ImageView mTips;
        private TextView tv_goods_price;
        private ImageView iv_goods_img;
        private TextView tv_goods_title;
        private LinearLayout home_good_item;
        private RecyclerView home_live_layout;
        private TextView home_live_content;
        private ImageView home_tips_iv;
        private TextView home_identify_list_type;
        private TextView home_identify_list_title;
        private TextView home_identify_list_reply;
        private LinearLayout home_identify_list;
        private LinearLayout home_tips;

        private ImageView mTop;

        private ImageView mHomeExpertImg;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            switch (viewType) {
                case 0:
                    mBanner = itemView.findViewById(R.id.home_banner);
                    mRvClassify = itemView.findViewById(R.id.home_classify);
                    mTips = itemView.findViewById(R.id.home_tips);
                    initBanner(mBanner);
                    break;
                case 1:
                    mIdentifyNum = itemView.findViewById(R.id.home_identify_num);
                    mClientNum = itemView.findViewById(R.id.home_client_num);
                    mHomeService = itemView.findViewById(R.id.home_serve);
                    // These four views share the adapter's onClick, and the host distinguishes
                    // them by view id.
                    itemView.findViewById(R.id.home_identify).setOnClickListener(HomeItemAdapter.this);
                    itemView.findViewById(R.id.home_inquiry).setOnClickListener(HomeItemAdapter.this);
                    itemView.findViewById(R.id.home_identify_left).setOnClickListener(HomeItemAdapter.this);
                    itemView.findViewById(R.id.home_identify_right).setOnClickListener(HomeItemAdapter.this);
                    break;
                case 2:
                    mIvLiveBg = itemView.findViewById(R.id.iv_live_bg);
                    mIvLabIcon = itemView.findViewById(R.id.iv_lab_icon);
                    mTvLiveLabRight = itemView.findViewById(R.id.tv_live_lab_right);
                    mBubView = itemView.findViewById(R.id.bubView);
                    mTvLiveTitle = itemView.findViewById(R.id.live_title);
                    mTvLiveLike = itemView.findViewById(R.id.tv_live_like);
                    mTvLiveDiscuss = itemView.findViewById(R.id.tv_live_discuss);
                    videoView = itemView.findViewById(R.id.txCloudVideoView);
                    mLikeLayout = itemView.findViewById(R.id.limit2);
                    mIvLike = itemView.findViewById(R.id.ll_like);
                    mTvLiveLabLeft = itemView.findViewById(R.id.tv_live_lab_lift);
                    miv_lab_icon = itemView.findViewById(R.id.iv_lab_icon);
                    liveContent = itemView.findViewById(R.id.live_content);
                    itemView.findViewById(R.id.live_item_layout).setOnClickListener(HomeItemAdapter.this);
                    // Type 2 rows hide the more button and the time label but keep their space,
                    // since INVISIBLE still takes part in layout.
                    itemView.findViewById(R.id.iv_live_more).setVisibility(View.INVISIBLE);
                    itemView.findViewById(R.id.tv_live_time).setVisibility(View.INVISIBLE);
                    break;
                case 22:
                    mIvLiveBg = itemView.findViewById(R.id.iv_live_bg);
                    mIvLabIcon = itemView.findViewById(R.id.iv_lab_icon);
                    mTvLiveLabRight = itemView.findViewById(R.id.tv_live_lab_right);
                    mTvLiveTitle = itemView.findViewById(R.id.live_title);
                    mTvLiveLabLeft = itemView.findViewById(R.id.tv_live_lab_lift);
                    miv_lab_icon = itemView.findViewById(R.id.iv_lab_icon);
                    liveContent = itemView.findViewById(R.id.live_content);
                    videoView = itemView.findViewById(R.id.txCloudVideoView);
                    itemView.findViewById(R.id.live_item_layout).setOnClickListener(HomeItemAdapter.this);
                    break;
                case 20:
                    home_live_layout = itemView.findViewById(R.id.home_live_layout);
                    home_live_content = itemView.findViewById(R.id.home_live_content);
                    itemView.findViewById(R.id.home_more_live).setOnClickListener(HomeItemAdapter.this);
                    break;
                case 23:
                    liveContent = itemView.findViewById(R.id.live_content);
                    itemView.findViewById(R.id.live_ad).setOnClickListener(HomeItemAdapter.this);
                    break;
                case 11:
                    home_identify_list_type = itemView.findViewById(R.id.home_identify_list_type);
                    home_identify_list_title = itemView.findViewById(R.id.home_identify_list_ttitle);
                    home_identify_list_reply = itemView.findViewById(R.id.home_identify_list_reply);
                    home_identify_list = itemView.findViewById(R.id.home_identify_list);
                    break;
                case 7:
                    iv_goods_img = itemView.findViewById(R.id.iv_goods_img);
                    tv_goods_title = itemView.findViewById(R.id.tv_goods_title);
                    tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
                    home_good_item = itemView.findViewById(R.id.home_good_item);
                    break;
                case 9:
                    itemView.findViewById(R.id.home_tips).setOnClickListener(HomeItemAdapter.this);
                    home_tips_iv = itemView.findViewById(R.id.home_tips2_iv);
                    break;
                case 3:
                    mBanner = itemView.findViewById(R.id.live_banner);
                    break;

            }
        }
    }
    /**
     * Counts below 10000 are shown as plain digits. Larger counts are divided by 10000 and passed
     * through Utils.doubleSave2 with a W suffix; for example, 25000 gives doubleSave2(2.5)
     * followed by W.
     */
    private String formatViewerCount(int count) {
        String display = "" + count;
        if (count >= 10000) {
            display = Utils.doubleSave2(count / 10000.0) + "W";
        }
        return display;
    }

    /**
     * Splits a gap of mSpace between columns so that every column loses the same width. With
     * spanCount 3 and mSpace 9, columns get left/right offsets of 0/6, 3/3 and 6/0, so each column
     * loses 6 and each gap between columns is 9. Rows after the first get mSpace on top.
     */
    private class divideDecoration extends RecyclerView.ItemDecoration {
        private int mSpace = 1;
        private int spanCount = 3;

        public divideDecoration(int spanCount, int mSpace) {
            this.spanCount = spanCount;
            this.mSpace = mSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // 每个view 的position
            int column = position % spanCount; // view 所属列

            outRect.left = mSpace * column / spanCount;
            outRect.right = mSpace - (column + 1) * mSpace / spanCount;

            if (position >= spanCount) {
                outRect.top = mSpace;
            }
        }
    }

    /**
     * Callbacks to the host. onViewClicked receives raw views from onClick, and the other methods
     * carry the ids or positions taken from the bound beans.
     */
    public interface OnItemClickedListener {
        void onKfClicked(View v);

        void onBannerItemClicked(int classifyType, int position, String url);

        void onClassifyItemClicked(int classifyType, int position);

        void onIdentityListClick(long authenticationId, int status);

        void onLikeItemClicked(int liveProgramId);

        void onGoodClicked(int id);

        void onViewClicked(View v);
    }


    /**
     * Makes item i the only started item and rebinds everything. The bind methods then start that
     * row's player and stop any other playing ones. An item whose isPlayerItem is false marks no
     * item started and stops all players; a negative index only stops them. An index at or past
     * the list size throws from items.get.
     */
    public void playOne(int i) {
        if (i < 0) {
            closePlay();
            return;
        }
        // A valid index is needed past this point: items.get throws for an index at or past the
        // list size.
        HomeItemBean item = items.get(i);

        if (!item.isPlayerItem) {
            // 停止播放
            for (HomeItemBean item2 : items) {
                item2.isStart = false;
            }
            closePlay();

            return;
        }

        if (items != null && !items.isEmpty()) {
            for (int j = 0; j < items.size(); j++) {
                HomeItemBean item2 = items.get(j);
                // For example, i = 2 in a five-item list leaves only item 2 with isStart true.
                item2.isStart = (j == i);
            }

        }

        notifyDataSetChanged();
    }


    /**
     * Stops every player that is playing but keeps it in the map for reuse, and leaves the isStart
     * flags as they are. The next bind of an item still marked started starts its player again;
     * playOne's non-player branch clears the flags before calling this.
     */
    public void closePlay() {
        if (players != null && players.size() > 0) {
            for (int i = 0; i < players.size(); i++) {
                int key = players.keyAt(i);
                TXLivePlayer player = players.get(key);
                if (player.isPlaying()) {
                    player.stopRecord();
                    player.stopPlay(false);
                }
                // Each key is logged at error level, whether or not that player was playing.
                LogUtils.e("closePlay:" + key);
            }
        }
    }

}
