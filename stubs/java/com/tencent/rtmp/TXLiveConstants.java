/*
 * Stand-in for Tencent LiteAV's TXLiveConstants (com.tencent.rtmp), which no registry here serves:
 * the constant the app names.
 */
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
}
