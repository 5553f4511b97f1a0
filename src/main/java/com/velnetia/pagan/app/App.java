/*
 * Keeps the running Application in a static field so code without a Context, such as ToastUitl,
 * can reach one.
 */
package com.velnetia.pagan.app;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    /**
     * The screen width in pixels, read once at start.
     */
    public static int SCREEN_WIDTH;
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns null before onCreate has run.
     */
    public static Context getContext() {
        return instance;
    }
}
