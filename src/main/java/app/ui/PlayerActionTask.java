/*
 * Runnable that applies one UI update to a PlaybackActivity, using a boolean fixed at
 * construction. Mode 0 updates the play button, mode 1 the playback UI, and any other mode the
 * record UI.
 */
package app.ui;

public final class PlayerActionTask implements Runnable {
    public final int mode;
    public final PlaybackActivity activity;
    public final boolean flag;
    
    public PlayerActionTask(PlaybackActivity activity, boolean flag, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.flag = flag;
    }
    
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.updatePlayButton(flag);
                return;
            case 1:
                activity.updatePlaybackUi(flag);
                return;
            default:
                activity.updateRecordUi(flag);
                return;
        }
    }
}
