/*
 * Hosts IdentifyFragment in the window's content area, making it the whole screen.
 */
package com.velnetia.pagan;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.velnetia.pagan.mvp.identify.fragment.IdentifyFragment;

/**
 * The start: shows the identify screen.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new IdentifyFragment()).commit();
        }
    }
}
