// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal bar that fills from 0 to 100 while the splash runs. */
public class SplashProgressBarView extends ProgressBar {
    private static final long DURATION = 1500; // ms, as long as the splash

    private ValueAnimator animator;

    public SplashProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void start() {
        stop();
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> setProgress((int) animation.getAnimatedValue()));
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
