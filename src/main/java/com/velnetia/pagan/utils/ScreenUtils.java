package com.velnetia.pagan.utils;

import android.app.Activity;
import android.view.View;

public class ScreenUtils {
    /**
     * Dark status bar text and icons on a light bar when dark is true, light ones otherwise.
     */
    public static void setTextColorStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
