/*
 * open passes the room id and stream address as extras; onCreate makes a TXCloudVideoView the
 * content view, attaches a TXLivePlayer to it and starts live RTMP play of the "rtmp_url" extra;
 * onDestroy stops the player.
 */
package com.velnetia.pagan.mvp.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The live room: plays the room's RTMP stream full screen.
 */
public class LivingInterfaceActivity extends Activity {
    private TXLivePlayer mLivePlayer;

    public static void open(Context context, String id, String rtmpUrl) {
        context.startActivity(new Intent(context, LivingInterfaceActivity.class)
                .putExtra("id", id).putExtra("rtmp_url", rtmpUrl));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TXCloudVideoView videoView = new TXCloudVideoView(this);
        setContentView(videoView);
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(videoView);
        mLivePlayer.startPlay(getIntent().getStringExtra("rtmp_url"), TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
    }

    @Override
    protected void onDestroy() {
        // Stopped before the activity is destroyed so playback does not outlive the screen; true
        // also clears the last frame from the view.
        mLivePlayer.stopPlay(true);
        super.onDestroy();
    }
}
