/*
 * Runnable that forwards one fixed action to a PlaybackActivity, chosen by mode: start recording
 * or playback, update the progress bar, stop recording, finish a recording or playback, update the
 * elapsed time, or reset the UI for any other mode. Only mode 2 checks which thread it runs on.
 */
package app.ui;

public final class PlayerUpdateTask implements Runnable {
    public final int mode;
    public final PlaybackActivity activity;
    
    public PlayerUpdateTask(PlaybackActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.startRecording();
                return;
            case 1:
                activity.startPlayback();
                return;
            case 2:
                // the progress bar may only be touched on the UI thread, so re-post there first
                if (!PlaybackActivity.isMainThread()) {
                  activity.runOnUiThread(new PlayerUpdateTask(activity,2));
                  return;
                }
                // Progress is the number of milliseconds since startTime, so 12,345 ms elapsed
                // sets 12345; the int cast keeps values exact up to about 24 days.
                activity.progressBar.setProgress((int) (System.currentTimeMillis() - activity.startTime));
                return;
            case 3:
                activity.stopRecording();
                return;
            case 4:
                activity.onRecordingComplete();
                return;
            case 5:
                activity.updateElapsedTime();
                return;
            case 6:
                activity.onPlaybackComplete();
                return;
            default:
                activity.resetUi();
                return;
        }
    }
}
