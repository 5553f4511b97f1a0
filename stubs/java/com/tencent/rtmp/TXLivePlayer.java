/*
 * Stand-in for Tencent LiteAV's TXLivePlayer (com.tencent.rtmp), which no registry here serves,
 * nor a video decoder: it plays no video. It keeps what it is asked to play (url, play type, mute,
 * render mode) and whether it is playing, and hands itself to the view it renders into.
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_VOD_MP4 = 1;

    public String url;
    public int playType;
    public boolean mute;
    public int renderMode;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        view.player = this;
    }

    public int startPlay(String url, int playType) {
        this.url = url;
        this.playType = playType;
        playing = true;
        return 0;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Nothing is recorded, so there is nothing to stop.
     */
    public int stopRecord() {
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }
}
