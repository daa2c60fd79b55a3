/*
 * Each start builds a new MediaRecorder writing AMR narrowband audio to the given path; stop
 * finalizes and releases it and then runs the onStopped runnable, with failed telling whether the
 * recording is usable. A recorder error goes through handleError, which marks the recording failed
 * before stopping.
 */
package app.audio;

import android.media.MediaRecorder;

import app.common.Logger;

import java.io.IOException;

/**
 * Records the microphone into a file with MediaRecorder. The listener hears when a recording ends,
 * whether it was stopped or failed.
 */
public final class AudioRecorder {
    public MediaRecorder mediaRecorder;
    public final Runnable onStopped;
    public boolean failed;

    public AudioRecorder(Runnable onStopped) {
        this.onStopped = onStopped;
    }

    /** Starts recording into the file; false when the recorder cannot start. */
    public boolean start(String path) {
        // Cleared first so a failure of an earlier recording does not carry over.
        failed = false;
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setOnErrorListener(new RecorderErrorListener(this));
        try {
            // MediaRecorder needs this order of source, format, encoder, output file, prepare and
            // start; a call out of order throws IllegalStateException, which the catch below
            // handles.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(path);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            Logger.log("AudioRecorder", "AudioRecorder.start() failed " + e);
            mediaRecorder.release();
            mediaRecorder = null;
            // A failed start never runs onStopped, since stop then finds no recorder and returns.
            failed = true;
            return false;
        }
        return true;
    }

    public boolean isRecording() {
        return mediaRecorder != null;
    }

    /** The loudest level since the last call, 0 when not recording. */
    public int getMaxAmplitude() {
        return mediaRecorder == null ? 0 : mediaRecorder.getMaxAmplitude();
    }

    /** Ends the recording; the listener runs once. */
    public synchronized void stop() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // The recorder is still released and onStopped still runs, so the listener must check
            // failed to know whether the file is usable.
            failed = true;
        }
        mediaRecorder.release();
        mediaRecorder = null;
        onStopped.run();
    }

    /** The recorder failed: the recording is dropped. */
    public void handleError() {
        failed = true;
        stop();
    }
}
