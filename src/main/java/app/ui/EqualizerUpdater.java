/*
 * Timer task that drives a DotMeterView while recording and during playback. Each tick posts
 * refresher to the activity's UI thread. refresh reads the live amplitude while recording, or
 * replays the level saved for the current slot during playback, and then moves position forward by
 * one. setPosition lets a seek move that slot; both methods are synchronized so a seek and a
 * refresh never interleave.
 */
package app.ui;

import android.util.Log;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.DotMeterView;

import java.util.TimerTask;

import app.audio.AudioPlayer;
import app.audio.AudioRecorder;
import app.tasks.DispatchTask;

public final class EqualizerUpdater extends TimerTask {
    public PlaybackActivity activity = null;
    public DotMeterView dotMeter = null;
    public AudioRecorder recorder = null;
    public AudioPlayer player = null;
    /**
     * One slot per refresh, each a one-element array that holds a meter level; a null slot plays
     * back as 0. This must be allocated before recording starts.
     */
    public int[][] levels = null;
    public int position = 0;
    public final DispatchTask refresher = new DispatchTask(5, this);
    
    
    public final synchronized void setPosition(int positionValue) {
        String msg = "new equalizer values position is ".concat(String.valueOf(positionValue));
        if (VVMApplication.loggingEnabled) {
            StringBuilder buf = new StringBuilder("VVM_");
            buf.append(VVMApplication.LOG_TAG);
            buf.append("/AudioEqualizerUpdater.updatePlaybackEqualizerValuesPosition()");
            Log.d(buf.toString(), msg);
        }
        position = positionValue;
    }
    
    /**
     * On the UI thread, once per 250 ms: while recording the meter shows the microphone's level and
     * keeps it as the sample of this position; while playing back it shows the sample kept for
     * the playing position.
     */
    public final synchronized void refresh() {
        int level = 0;
        if (recorder != null && recorder.isRecording()) {
            // Multiplying before dividing keeps integer precision: an amplitude of 16384 gives
            // half of DOTS, rounded down.
            level = recorder.getMaxAmplitude() * DotMeterView.DOTS / 32768;
            if (position < levels.length) {
                levels[position] = new int[] {level};
            }
        } else if (player != null && player.isPlaying() && position < levels.length && levels[position] != null) {
            level = levels[position][0];
        }
        position++;
        dotMeter.setLevel(level);
    }

    @Override
    public final void run() {
        activity.runOnUiThread(refresher);
    }
}
