package app.ui;

/**
 * Runnable that runs one player step chosen by mode; any mode above 6 resets the UI.
 */
public final class PlayerUpdateTask implements Runnable {
    public final int mode;
    public final PlaybackActivity player;
    
    public PlayerUpdateTask(PlaybackActivity playbackactivity, int i) {
        mode = i;
        player = playbackactivity;
    }
    
    @Override
    public final void run() {
        int i = mode;
        PlaybackActivity playbackactivity =
                player;
        
        switch (i) {
            case 0:
                playbackactivity.startRecording();
                return;
            case 1:
                playbackactivity.startPlayback();
                return;
            case 2:
                playbackactivity.getClass();
                // the progress bar may only be touched on the UI thread, so re-post there first
                if (!PlaybackActivity.isMainThread()) {
                  playbackactivity.runOnUiThread(new PlayerUpdateTask(playbackactivity,2));
                  return;
                }
                // Progress is elapsed milliseconds since startTime, so the bar's max must be in
                // milliseconds. For example, a start 1500 ms ago gives progress 1500.
                i = (int) (System.currentTimeMillis() - playbackactivity.startTime);
                playbackactivity.progressBar.setProgress(i);
                return;
            case 3:
                playbackactivity.stopRecording();
                return;
            case 4:
                playbackactivity.onRecordingComplete();
                return;
            case 5:
                playbackactivity.updateElapsedTime();
                return;
            case 6:
                playbackactivity.onPlaybackComplete();
                return;
            default:
                playbackactivity.resetUi();
                return;
        }
    }
}
