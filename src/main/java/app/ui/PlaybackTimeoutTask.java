package app.ui;

import java.util.TimerTask;

import app.audio.AudioRecorder;

/**
 * Timer task that updates the elapsed time and stops the recorder once maxDuration is exceeded.
 */
public final class PlaybackTimeoutTask extends TimerTask {
    public final PlaybackActivity activity;
    public final AudioRecorder task;
    public final boolean cancelled;
    
    public PlaybackTimeoutTask(PlaybackActivity playbackactivity, AudioRecorder recorder) {
        activity = playbackactivity;
        task = recorder;
        cancelled = false;
    }
    
    @Override
    public final void run() {
        if (!cancelled) {
            PlaybackActivity playbackactivity =
                        activity;
            
            playbackactivity.updateElapsedTime();
            // The difference is in milliseconds, so maxDuration is too. For example, maxDuration
            // 60000 stops on the first tick after 60 s; at exactly 60000 it does not stop yet.
            long timeSinceOnStart = System.currentTimeMillis() - playbackactivity.startTime;
            // stop once the allowed duration has run out
            if (timeSinceOnStart > playbackactivity.maxDuration) {
                task.stop();
            }
        }
    }
}
