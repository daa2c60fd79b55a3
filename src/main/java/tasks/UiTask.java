/*
 * Runs on the UI thread with a mode. Mode 9 casts target to FragmentTimerTask and calls
 * updateProgress on its fragment; other modes do nothing.
 */
package tasks;

import app.ui.FragmentTimerTask;

/**
 * A timer tick handed to the UI thread; the mode picks the target.
 */
public final class UiTask implements Runnable {
    public final int mode;
    public final Object target;

    public UiTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 9:
                // The player page's progress tick.
                ((FragmentTimerTask) target).fragment.updateProgress();
                return;
            default:
                return;
        }
    }
}
