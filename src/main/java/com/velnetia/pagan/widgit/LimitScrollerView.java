package com.velnetia.pagan.widgit;

import android.view.View;

/**
 * The vertical scroller of report rows. Only its adapter type is used in this part of the app.
 */
public class LimitScrollerView {
    public interface LimitScrollAdapter {
        int getCount();

        View getView(int index);
    }
}
