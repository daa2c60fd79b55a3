/*
 * On a MediaPlayer error, sets the AudioPlayer's state to 1 and reports the what code through
 * callbackError.
 */
package app.audio;

import android.media.MediaPlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
	public final AudioPlayer audioPlayer;

	public PlaybackErrorListener(AudioPlayer audioPlayer) {
		this.audioPlayer = audioPlayer;
	}

	@Override
	public final boolean onError(MediaPlayer mp, int what, int extra) {
		AudioPlayer audioPlayer = this.audioPlayer;
		audioPlayer.state = 1;
		audioPlayer.callbackError(what);
		// Returning true marks the error as handled, so MediaPlayer does not then call its
		// completion listener.
		return true;
	}
}
