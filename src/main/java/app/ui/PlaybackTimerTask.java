/*
 * Timer task that refreshes the activity's playback UI on each run, passing false to
 * updatePlaybackUi.
 */
package app.ui;

import java.util.TimerTask;

public final class PlaybackTimerTask extends TimerTask {
    public final PlaybackActivity activity;
    
    public PlaybackTimerTask(PlaybackActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        activity.updatePlaybackUi(false);
    }
}
