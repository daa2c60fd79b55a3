/*
 * Forwards any MediaRecorder error to the AudioRecorder's handleError, dropping the what and extra
 * codes.
 */
package app.audio;

import android.media.MediaRecorder;

public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {
	public final AudioRecorder recorder;

	public RecorderErrorListener(AudioRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public final void onError(MediaRecorder mediaRecorder, int what, int extra) {
		recorder.handleError();
	}
}
