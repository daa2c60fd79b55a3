/*
 * Timer task for a recording session. Each run refreshes the activity's elapsed-time display and
 * stops the recorder once the wall-clock time since activity.startTime exceeds
 * activity.maxDuration.
 */
package app.ui;

import java.util.TimerTask;

import app.audio.AudioRecorder;

public final class PlaybackTimeoutTask extends TimerTask {
    public final PlaybackActivity activity;
    public final AudioRecorder recorder;
    public final boolean cancelled;
    
    public PlaybackTimeoutTask(PlaybackActivity activity, AudioRecorder recorder) {
        this.activity = activity;
        this.recorder = recorder;
        cancelled = false;
    }
    
    @Override
    public final void run() {
        if (!cancelled) {
            activity.updateElapsedTime();
            long elapsed = System.currentTimeMillis() - activity.startTime;
            // stop once the allowed duration has run out
            if (elapsed > activity.maxDuration) {
                // The comparison is strict, so a run that lands exactly on maxDuration leaves the
                // stop to the next run.
                recorder.stop();
            }
        }
    }
}
