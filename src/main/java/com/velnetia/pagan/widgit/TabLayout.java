package com.velnetia.pagan.widgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs for a ViewPager: a tap shows that page, and the page shown marks its tab selected.
 */
public class TabLayout extends LinearLayout {
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One tab per title, each inflated from layoutId, whose root is a TextView.
     */
    public void setTitles(String[] titles, ViewPager pager, int layoutId) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = (TextView) LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            tab.setText(titles[i]);
            final int index = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(index));
            addView(tab);
        }
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
