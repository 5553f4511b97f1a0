/*
 * Shows a long toast with App's stored context, so callers need no Context.
 */
package com.velnetia.pagan.utils;

import android.widget.Toast;

import com.velnetia.pagan.app.App;

public class ToastUitl {
    public static void showLong(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
