/*
 * open puts the image address in the "img" extra; onCreate makes a bare ImageView the content view
 * and has Glide load that address into it, tied to this activity's lifecycle.
 */
package com.velnetia.pagan.mvp.identify.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows an appraisal report's image.
 */
public class IdentifyReportActivity extends Activity {
    public static void open(Context context, String img) {
        context.startActivity(new Intent(context, IdentifyReportActivity.class).putExtra("img", img));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        setContentView(image);
        Glide.with(this).load(getIntent().getStringExtra("img")).into(image);
    }
}
