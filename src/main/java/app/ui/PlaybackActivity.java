package app.ui;

import app.audio.AudioPlayer;

import com.att.mobile.android.vvm.screen.VVMActivity;

/**
 * The greeting recorder's record and playback screen; GreetingRecorderActivity is the screen
 * itself.
 */
public abstract class PlaybackActivity extends VVMActivity {
    public AudioPlayer player;
    public EqualizerUpdater equalizerUpdater;

    /** Shows the playback state: the play button, the elapsed time and the seek bar. */
    public abstract void updatePlaybackUi(boolean reset);
}
