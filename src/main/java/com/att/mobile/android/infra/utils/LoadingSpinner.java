/*
 * Spinning image view: start builds a fresh endless rotation about the view's own centre and
 * attaches it, and stop clears whatever animation is running.
 */
package com.att.mobile.android.infra.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image that turns around its centre while it runs: one turn in 1200 ms, until stopped.
 */
public class LoadingSpinner extends AppCompatImageView {

    public LoadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Pivots of 0.5 relative to self put the centre of rotation in the middle of the view,
        // whatever its size.
        RotateAnimation rotation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1200L);
        // A linear interpolator keeps the speed constant, so the default ease-in and ease-out does
        // not slow each turn at its ends.
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(Animation.INFINITE);
        startAnimation(rotation);
    }

    public void stop() {
        clearAnimation();
    }
}
