/*
 * Sends a view-focused accessibility event from the target activity's toolbar. Mode 3 casts target
 * to AboutVVMActivity; every other mode casts it to the second about activity type.
 */
package tasks;

import android.view.accessibility.AccessibilityEvent;

import com.att.mobile.android.vvm.screen.AboutVVMActivity;
import com.att.mobile.android.vvm.screen.AboutVVMActivityAtt;

/**
 * Runs after a screen has resumed; the mode picks the screen. It moves accessibility focus to the
 * screen's toolbar, so its title is read first.
 */
public final class DelayedRunnable implements Runnable {
    public final int mode;
    /**
     * Must be the activity type that mode expects, or the cast in run throws ClassCastException.
     */
    public final Object target;

    public DelayedRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 3:
                ((AboutVVMActivity) target).toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return;
            default:
                ((AboutVVMActivityAtt) target).toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                return;
        }
    }
}
