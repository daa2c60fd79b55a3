/*
 * Handles MediaPlayer completion for an AudioPlayer: it logs, rewinds to position zero, sets the
 * player's state to 2, then tells its callback, if one is set, that playback ended.
 */
package app.audio;

import app.common.Logger;

import android.media.MediaPlayer;

public final class PlaybackEndedListener implements MediaPlayer.OnCompletionListener {

	public final AudioPlayer audioPlayer;

	public PlaybackEndedListener(AudioPlayer audioPlayer) {
		this.audioPlayer = audioPlayer;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		AudioPlayer audioPlayer = this.audioPlayer;
		Logger.log("AudioPlayer", "AudioPlayer.handlePlaybackEnded() - media playback eneded");
		// Rewind to the start so the clip can be replayed
		audioPlayer.seekTo(0);
		audioPlayer.state = 2;
		Logger.log("AudioPlayer", "AudioPlayer.handlePlaybackEnded() - media playback restarted to its begining");
		// The callback is notified last, after the rewind and state change.
		PlaybackCallback callback = audioPlayer.callback;
		if (callback != null) {
			callback.onPlaybackEnded();
		}
	}
}
