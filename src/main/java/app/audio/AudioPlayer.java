/*
 * Wraps one MediaPlayer at a time: prepare builds a fresh player for a path, start, pause and stop
 * drive it, and each transition that happens is reported to the PlaybackCallback. A failed prepare
 * or a playback error releases the player, leaving mediaPlayer null, so every later control call
 * does nothing until the next prepare.
 */
package app.audio;

import android.media.MediaPlayer;

import app.common.Logger;

import java.io.IOException;

/**
 * Plays one audio file with MediaPlayer and tells its callback when playback starts, pauses, stops
 * and ends.
 */
public final class AudioPlayer {
    public MediaPlayer mediaPlayer;
    public PlaybackCallback callback;
    /** Set by the completion (2) and error (1) listeners. */
    public int state = 0;

    public AudioPlayer(PlaybackCallback callback) {
        this.callback = callback;
    }

    /** Prepares the file for playback and tells its length; false when it cannot be read. */
    public boolean prepare(String path) {
        // Drops any earlier player first, so an instance holds at most one native player.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new PlaybackEndedListener(this));
        mediaPlayer.setOnErrorListener(new PlaybackErrorListener(this));
        try {
            mediaPlayer.setDataSource(path);
            // The synchronous prepare blocks until the file is ready, so the duration read below
            // is known.
            mediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            Logger.log("AudioPlayer", "AudioPlayer.prepare() failed " + e);
            release();
            return false;
        }
        if (callback != null) {
            // The progress callback receives the total length here, in milliseconds as MediaPlayer
            // reports it.
            callback.onPlaybackProgress(getDuration());
        }
        return true;
    }

    public void start() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.start();
        if (callback != null) {
            callback.onPlaybackStarted();
        }
    }

    public void pause() {
        // Pausing only a playing player keeps onPlaybackPaused from firing when nothing changed.
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        if (callback != null) {
            callback.onPlaybackPaused();
        }
    }

    /** Stops and rewinds, so the next start plays from the beginning. */
    public void stop() {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // The rewind and onPlaybackStopped happen even if playback was already paused.
        mediaPlayer.seekTo(0);
        if (callback != null) {
            callback.onPlaybackStopped();
        }
    }

    public void seekTo(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public int getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public int getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    /** A playback error: the player is dropped and the callback told to reset. */
    public void callbackError(int what) {
        Logger.log("AudioPlayer", "AudioPlayer.callbackError() what=" + what);
        // Releasing first means the callback sees mediaPlayer null, so isPlaying and getDuration
        // report false and 0 from inside onPlaybackReset.
        release();
        if (callback != null) {
            callback.onPlaybackReset();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field makes a second release call do nothing.
            mediaPlayer = null;
        }
    }
}
