/*
 * Drives one AudioRecorder and one AudioPlayer from a Timer. startRecording and startPlayback each
 * cancel the previous timer and schedule fresh 250 ms tasks. Recorder and player callbacks, which
 * may arrive off the main thread, are handed to it with runOnUiThread. The EqualizerUpdater built
 * for a recording passes its levels array on to the next playback. Subclasses supply
 * updateRecordUi and updatePlayButton and set up the views.
 */
package app.ui;

import android.os.Looper;
import android.text.format.DateUtils;
import android.widget.SeekBar;
import android.widget.TextView;

import app.audio.AudioPlayer;
import app.audio.AudioRecorder;
import app.audio.PlaybackCallback;

import com.att.mobile.android.vvm.screen.DotMeterView;
import com.att.mobile.android.vvm.screen.VVMActivity;

import java.io.File;
import java.util.Timer;

/**
 * The greeting recorder's record and playback mechanics; GreetingRecorderActivity is the screen
 * itself. A recording stops by itself after maxDuration ms. Timer ticks (every 250 ms) move the
 * elapsed time, the progress bar and the level meter.
 */
public abstract class PlaybackActivity extends VVMActivity implements PlaybackCallback {
    public AudioPlayer player;
    public AudioRecorder recorder;
    public EqualizerUpdater equalizerUpdater;
    /**
     * The wall-clock time when the recording started; updateElapsedTime measures from it.
     */
    public long startTime;
    /**
     * The recording limit in ms. It also sets the progress bar's max and the size of the levels
     * array.
     */
    public long maxDuration = 60000;
    public SeekBar progressBar;
    public TextView elapsedText;
    public DotMeterView dotMeter;
    public File recording;
    /**
     * True only after a recording ended without failure; it enables the play button.
     */
    public boolean recorded;
    public Timer timer;

    /**
     * Compares loopers, so the update methods can tell whether to touch the views now or repost
     * the work to the UI thread.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** The record button's state: recording or not. */
    public abstract void updateRecordUi(boolean recording);

    /** Whether the play button can be used. */
    public abstract void updatePlayButton(boolean enabled);

    private EqualizerUpdater newEqualizer(AudioRecorder recorder, AudioPlayer player, int[][] levels) {
        EqualizerUpdater updater = new EqualizerUpdater();
        updater.activity = this;
        updater.dotMeter = dotMeter;
        updater.recorder = recorder;
        updater.player = player;
        updater.levels = levels;
        return updater;
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void startRecording() {
        // Any running timer is cancelled first, so the ticks of an earlier session stop. An open
        // player is released and cleared, so the next playback prepares a new one.
        stopTimer();
        if (player != null) {
            player.release();
            player = null;
        }
        recorder = new AudioRecorder(() -> runOnUiThread(new PlayerUpdateTask(this, 4)));
        // If the recorder can't start, the record button returns to idle and no timer is
        // scheduled.
        if (!recorder.start(recording.getPath())) {
            updateRecordUi(false);
            return;
        }
        startTime = System.currentTimeMillis();
        progressBar.setMax((int) maxDuration);
        // One slot per 250 ms tick plus two, which is 60000 / 250 + 2 = 242 entries for the
        // default limit.
        equalizerUpdater = newEqualizer(recorder, null, new int[(int) (maxDuration / 250) + 2][]);
        timer = new Timer();
        // Three tasks share the one Timer thread, each running every 250 ms. The meter starts at
        // once and the other two after the first 250 ms.
        timer.schedule(new PlaybackTimeoutTask(this, recorder), 250, 250);
        timer.schedule(equalizerUpdater, 0, 250);
        timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                new PlayerUpdateTask(PlaybackActivity.this, 2).run();
            }
        }, 250, 250);
        updateRecordUi(true);
    }

    public void stopRecording() {
        // Does nothing before the first recording.
        if (recorder != null) {
            recorder.stop();
        }
    }

    /** The recording ended, stopped or at its limit: it can be played, unless it failed. */
    public void onRecordingComplete() {
        stopTimer();
        // recorder must be non-null here. A failed recording leaves recorded false and the play
        // button disabled.
        recorded = !recorder.failed;
        updateRecordUi(false);
        updatePlayButton(recorded);
        // Level 0 clears the meter.
        dotMeter.setLevel(0);
    }

    public void startPlayback() {
        stopTimer();
        // An existing player is reused, and a new one is made only when none is kept. If prepare
        // fails, the method returns here with no timer running.
        if (player == null) {
            player = new AudioPlayer(this);
            if (!player.prepare(recording.getPath())) {
                return;
            }
        }
        // Playback reuses the levels gathered while recording; with no recording yet, the meter
        // gets an empty array.
        int[][] levels = equalizerUpdater == null ? new int[0][] : equalizerUpdater.levels;
        equalizerUpdater = newEqualizer(null, player, levels);
        player.start();
        timer = new Timer();
        // Unlike recording, both tasks start at once.
        timer.schedule(equalizerUpdater, 0, 250);
        timer.schedule(new PlaybackTimerTask(this), 0, 250);
    }

    public void stopPlayback() {
        if (player != null) {
            player.stop();
        }
    }

    public void onPlaybackComplete() {
        stopTimer();
        // true puts the bar and the time back to 0.
        updatePlaybackUi(true);
        updatePlayButton(recorded);
        dotMeter.setLevel(0);
    }

    /** The time since startTime; from a timer it is handed to the UI thread. */
    public void updateElapsedTime() {
        // Timer threads must not touch views, so the call is reposted as a PlayerUpdateTask and
        // returns. For example, 75,300 ms after startTime gives 75 s, shown as 01:15.
        if (!isMainThread()) {
            runOnUiThread(new PlayerUpdateTask(this, 5));
            return;
        }
        elapsedText.setText(DateUtils.formatElapsedTime((System.currentTimeMillis() - startTime) / 1000));
    }

    /** The playing position on the bar and as time, or the start with reset. */
    public void updatePlaybackUi(boolean reset) {
        if (!isMainThread()) {
            runOnUiThread(new PlayerActionTask(this, reset, 1));
            return;
        }
        if (player == null) {
            return;
        }
        // For example, a position of 83,500 ms shows 01:23, with the bar's max set to the track's
        // duration.
        int position = reset ? 0 : player.getCurrentPosition();
        progressBar.setMax(player.getDuration());
        progressBar.setProgress(position);
        elapsedText.setText(DateUtils.formatElapsedTime(position / 1000));
    }

    /** Back to the state before any recording. */
    public void resetUi() {
        // Cancels the ticks so they stop updating the views, then clears the progress, the time
        // and the recorded flag.
        stopTimer();
        recorded = false;
        progressBar.setProgress(0);
        elapsedText.setText(DateUtils.formatElapsedTime(0));
        updateRecordUi(false);
        updatePlayButton(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops any recording, while playback is only paused.
        stopRecording();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onPlaybackStarted() {
        // Each player callback is forwarded to the UI thread; started posts PlayerActionTask mode
        // 0.
        runOnUiThread(new PlayerActionTask(this, false, 0));
    }

    @Override
    public void onPlaybackEnded() {
        runOnUiThread(new PlayerUpdateTask(this, 6));
    }

    @Override
    public void onPlaybackPaused() {
        // A pause only cancels the ticks, so the views keep the last position.
        stopTimer();
    }

    @Override
    public void onPlaybackStopped() {
        runOnUiThread(new PlayerUpdateTask(this, 6));
    }

    @Override
    public void onPlaybackProgress(int playbackLength) {
        runOnUiThread(new PlayerActionTask(this, true, 1));
    }

    @Override
    public void onPlaybackReset() {
        runOnUiThread(new PlayerUpdateTask(this, 7));
    }
}
