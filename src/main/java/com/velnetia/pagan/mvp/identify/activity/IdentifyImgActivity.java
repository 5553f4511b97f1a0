package com.velnetia.pagan.mvp.identify.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The screen for sending pictures to be appraised. Its contents are not in this part of the app.
 */
public class IdentifyImgActivity extends Activity {
    public static void open(Context context) {
        context.startActivity(new Intent(context, IdentifyImgActivity.class));
    }
}
