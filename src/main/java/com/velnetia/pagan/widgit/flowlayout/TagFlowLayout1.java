package com.velnetia.pagan.widgit.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The issue tag layout of the service evaluation screen. Only its type is used in this part of the
 * app.
 */
public class TagFlowLayout1 extends FrameLayout {
    public TagFlowLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
