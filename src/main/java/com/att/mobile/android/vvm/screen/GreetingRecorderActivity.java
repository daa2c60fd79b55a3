/*
 * Recorder screen built on PlaybackActivity. onCreate points the inherited recording file at
 * greeting.amr in internal storage, gives the inherited elapsed text, dot meter and seek bar their
 * views, and wires the record, stop, play and save buttons. Recording starts through
 * PlayerUpdateTask only once RECORD_AUDIO is granted, either right away or from the permission
 * result. saveGreeting reads the whole file on a background task and uploads it. Acceptance
 * arrives as EVENT_GREETING_SAVED and closes the screen, refusal keeps the recording, and an
 * IOException is sent as EVENT_NETWORK_FAILURE. The model listener is added in saveGreeting, so
 * events reach this screen only after a save has started.
 */
package com.att.mobile.android.vvm.screen;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.binding.ButtonBaseBinding;
import app.core.BackgroundTask;
import app.core.TaskRunner;
import app.event.EventListener;
import app.model.ModelManager;
import app.ui.GreetingRecorderTask;
import app.ui.PlaybackActivity;
import app.ui.PlayerUpdateTask;
import app.ui.SeekBarHandler;
import compat.PermissionCompat;
import operations.OperationQueue;
import permission.PermissionRequests;
import utils.Utils;

import com.att.mobile.android.vvm.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Records a greeting (layout audio_recorder), plays it back and saves it to the mailbox, where it
 * becomes the greeting callers hear. The greeting type comes in the extra "greetingType".
 */
public class GreetingRecorderActivity extends PlaybackActivity implements EventListener {
    /** The request code of the microphone permission. */
    public static final int RECORD_AUDIO_REQUEST = 11;
    public ButtonBaseBinding binding;
    public String greetingType;
    public View recordButton;
    public View playButton;
    public View stopButton;
    public AlertDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.audio_recorder);
        fixInsets(binding.getRoot());
        initToolbar(R.string.greeting_record_title, true);
        greetingType = getIntent().getStringExtra("greetingType");
        // The same path every time, which saveGreeting later reads whole.
        recording = new File(getFilesDir(), "greeting.amr");
        binding.titleText.setText(greetingType);
        elapsedText = binding.subtitleText;
        dotMeter = findViewById(R.id.dot_meter);
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setOnSeekBarChangeListener(new SeekBarHandler(0, this));
        recordButton = findViewById(R.id.good_dot_meter_button);
        recordButton.setContentDescription(getString(R.string.greeting_record));
        recordButton.setOnClickListener(v -> record());
        stopButton = findViewById(R.id.bad_dot_meter_button);
        stopButton.setContentDescription(getString(R.string.greeting_stop));
        // One button serves both recording and playback, so stopping calls both stop methods.
        stopButton.setOnClickListener(v -> {
            stopRecording();
            stopPlayback();
        });
        playButton = findViewById(R.id.greeting_play_button);
        playButton.setContentDescription(getString(R.string.greeting_play));
        playButton.setOnClickListener(v -> new PlayerUpdateTask(this, 1).run());
        binding.actionButton.setText(R.string.greeting_save);
        binding.actionButton.setOnClickListener(v -> saveGreeting());
        // Runs synchronously at the end of onCreate, after every view it may touch has been
        // assigned.
        new PlayerUpdateTask(this, 7).run();
    }

    /** Records once the microphone is allowed; without it, it is asked for first. */
    public void record() {
        // The permission is checked on every tap, so one revoked in system settings leads to a new
        // request.
        if (PermissionCompat.checkPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            PermissionRequests.request(this, new String[]{Manifest.permission.RECORD_AUDIO}, RECORD_AUDIO_REQUEST);
        } else {
            new PlayerUpdateTask(this, 0).run();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was interrupted; that case and a denial both
        // leave the screen without recording.
        if (requestCode == RECORD_AUDIO_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new PlayerUpdateTask(this, 0).run();
        }
    }

    @Override
    public void updateRecordUi(boolean recording) {
        // While recording, record is disabled and stop enabled; otherwise the reverse.
        recordButton.setEnabled(!recording);
        stopButton.setEnabled(recording);
    }

    @Override
    public void updatePlayButton(boolean enabled) {
        playButton.setEnabled(enabled);
        // Stop is enabled only when play is disabled and a recording exists; for example, enabled
        // false with recorded true turns stop on, and without a recording stop stays off.
        stopButton.setEnabled(!enabled && recorded);
    }

    /** Record, play and save follow what there is: saving needs a recording. */
    public void refreshControls() {
        binding.actionButton.setEnabled(recorded);
        playButton.setEnabled(recorded);
    }

    @Override
    public void resetUi() {
        // The base reset runs first, then the save and play buttons are set from recorded, over
        // whatever the base left.
        super.resetUi();
        refreshControls();
    }

    @Override
    public void onRecordingComplete() {
        super.onRecordingComplete();
        refreshControls();
    }

    /** Sends the recording in the background; the answer comes as a model event. */
    public void saveGreeting() {
        // Playback is stopped and every control disabled, so nothing changes the recording while
        // it is being sent.
        stopPlayback();
        recordButton.setEnabled(false);
        playButton.setEnabled(false);
        stopButton.setEnabled(false);
        // Not cancelable, so back or an outside tap cannot close it; only dismissProgress does.
        progressDialog = new AlertDialog.Builder(this).setMessage(R.string.greeting_saving).setCancelable(false).show();
        // Added before the task starts, so the answer event cannot arrive before the screen
        // listens.
        ModelManager.getInstance().addListener(this);
        TaskRunner.execute(new BackgroundTask("uploadGreeting") {
            @Override
            public void run() {
                try {
                    // Files.readAllBytes loads the whole recording into memory; a missing or
                    // unreadable file throws IOException and is reported the same way as a network
                    // failure.
                    if (OperationQueue.getInstance().uploadGreeting(greetingType, Files.readAllBytes(recording.toPath()))) {
                        ModelManager.getInstance().notifyListeners(OperationQueue.EVENT_GREETING_SAVED, null);
                    } else {
                        // Refusal is not sent as a model event, so the UI update is posted
                        // straight to this activity.
                        runOnUiThread(GreetingRecorderActivity.this::onGreetingRefused);
                    }
                } catch (IOException e) {
                    ModelManager.getInstance().notifyListeners(OperationQueue.EVENT_NETWORK_FAILURE, null);
                }
            }
        });
    }

    /** The server refused the greeting: the screen stays, with the recording, and says so. */
    public void onGreetingRefused() {
        new GreetingRecorderTask(this, 1).run();
        dismissProgress();
        recordButton.setEnabled(true);
        refreshControls();
        Utils.showToast(R.string.greeting_refused, 0);
    }

    public void dismissProgress() {
        // Nulled after dismissal, so a second call does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onUpdateListener(int eventId, ArrayList data) {
        if (eventId == OperationQueue.EVENT_GREETING_SAVED) {
            // Posted in this order, so the GreetingRecorderTask runs on the UI thread before the
            // dialog closes and the screen finishes.
            runOnUiThread(new GreetingRecorderTask(this, 1));
            runOnUiThread(() -> {
                dismissProgress();
                Utils.showToast(R.string.greeting_saved, 0);
                finish();
            });
        } else if (eventId == OperationQueue.EVENT_NETWORK_FAILURE) {
            // This branch does not close the dialog or re-enable buttons itself; the two tasks run
            // on the UI thread in the order posted.
            runOnUiThread(new GreetingRecorderTask(this, 1));
            runOnUiThread(new GreetingRecorderTask(this, 0));
        }
    }
}
