/*
 * Declares six playback events, including a progress length, that a player reports.
 */
package app.audio;

public interface PlaybackCallback {
	void onPlaybackStarted();
	void onPlaybackEnded();
	void onPlaybackPaused();
	void onPlaybackStopped();
	void onPlaybackProgress(int playbackLength);
	void onPlaybackReset();
}
