/*
 * Runs a step chosen by mode. Only mode 2 acts, showing a toast through Utils.showToast; other
 * modes do nothing.
 */
package operations;

import utils.Utils;

/**
 * A UI step run on the main thread; the mode picks it.
 */
public final class UiAction implements Runnable {
    public final int mode;

    public UiAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 2:
                // The player closes because its message is gone: say so.
                Utils.showToast(2131886434, 1);
                return;
            default:
                return;
        }
    }
}
