package com.velnetia.pagan.widgit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Shows a number that counts up from zero. setNumberString sets the target and setDuration starts
 * the count, which ends on the number itself.
 */
public class ScrollingDigitalAnimation extends TextView {
    private String numberString = "0";

    public ScrollingDigitalAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberString(String numberString) {
        this.numberString = numberString;
    }

    public void setDuration(long duration) {
        BigDecimal target = new BigDecimal(numberString);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setText(target
                .multiply(BigDecimal.valueOf(animation.getAnimatedFraction()))
                .setScale(Math.max(target.scale(), 0), RoundingMode.DOWN).toPlainString()));
        animator.start();
    }
}
