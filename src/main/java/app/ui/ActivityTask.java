/*
 * Runnable tied to a VVMActivity. Mode 0 runs the activity's pending action. Any other mode shows
 * a dialog built from string resources, with its buttons handled by DialogCallback in mode 1,
 * unless the activity is already finishing.
 */
package app.ui;

import com.att.mobile.android.vvm.screen.VVMActivity;

import app.common.Logger;

public final class ActivityTask implements Runnable {
    public final int mode;
    public final VVMActivity activity;
    
    public ActivityTask(VVMActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.runPendingAction();
                return;
            default:
                VVMActivity screen = activity;
                if (!screen.isFinishing())
                    Logger.showDialog(screen,
                             0x7f12026c,
                             0x7f12026b,
                             0x7f1201d1,
                             0x7f1200b5,
                             false,
                             new DialogCallback(screen, 1));
                return;
        }
    }
}
