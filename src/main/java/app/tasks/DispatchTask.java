/*
 * A Runnable that dispatches on mode. Mode 5 casts target to EqualizerUpdater and refreshes it,
 * and every other mode does nothing.
 */
package app.tasks;

import app.ui.EqualizerUpdater;

/**
 * A timer tick handed to the UI thread; the mode picks the target.
 */
public final class DispatchTask implements Runnable {
    public final int mode;
    public final Object target;

    public DispatchTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 5:
                ((EqualizerUpdater) target).refresh();
                return;
            default:
                return;
        }
    }
}
