/*
 * Password form. onCreate reads the minimum length from preferences, shows it in the hint and
 * wires the confirm button to changePassword. changePassword checks the length, then that both
 * fields match, and shows the first problem in the hint. Only then does it send the change on a
 * background task. The button stays disabled until the task fails with an IOException, and success
 * closes the screen with RESULT_OK.
 */
package com.att.mobile.android.vvm.screen;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.binding.EditFormBaseBinding;
import app.core.BackgroundTask;
import app.core.TaskRunner;
import app.model.ModelManager;
import operations.OperationQueue;
import utils.Utils;

import com.att.mobile.android.vvm.R;

import java.io.IOException;

/**
 * Changes the mailbox password (layout change_password): the new password twice, at least the
 * minimum length the carrier's configuration keeps ("minPswPref"). Opened from settings with the
 * extra "from_settings", which shows the up button.
 */
public class ChangePasswordActivity extends VVMActivity {
    public EditFormBaseBinding binding;
    public TextView hintText;
    public int minLength;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.change_password);
        fixInsets(binding.getRoot());
        initToolbar(R.string.change_password_title, getIntent().getBooleanExtra("from_settings", false));
        // parseInt throws NumberFormatException on a stored value that is not a whole number after
        // trim, which would end onCreate. The resource default is used only when the key is
        // absent.
        minLength = Integer.parseInt(ModelManager.getInstance().preferences
                .getString("minPswPref", getString(R.string.min_password_digit)).trim());
        hintText = findViewById(R.id.password_hint);
        hintText.setText(getString(R.string.password_hint, minLength));
        binding.editFormConfirm.setOnClickListener(v -> changePassword());
    }

    public void changePassword() {
        String password = binding.editFormInput.getText().toString();
        // Length is checked first, so a short entry reports the minimum even if the two fields
        // also differ; for example, with a minimum of 6, "1234" stops here.
        if (password.length() < minLength) {
            hintText.setText(getString(R.string.password_too_short, minLength));
            return;
        }
        if (!password.equals(binding.editFormInput2.getText().toString())) {
            hintText.setText(R.string.password_mismatch);
            return;
        }
        // Disabling prevents a second tap from starting another change while one is in flight.
        binding.editFormConfirm.setEnabled(false);
        TaskRunner.execute(new BackgroundTask("changePassword") {
            @Override
            public void run() {
                try {
                    OperationQueue.getInstance().changePassword(password);
                    // run executes on the background task's thread, so the toast, result and
                    // finish are posted back to the UI thread.
                    runOnUiThread(() -> {
                        Utils.showToast(R.string.password_changed, 0);
                        setResult(RESULT_OK);
                        finish();
                    });
                } catch (IOException e) {
                    // Only an IOException re-enables the button; the typed passwords stay in place
                    // for another try.
                    runOnUiThread(() -> {
                        binding.editFormConfirm.setEnabled(true);
                        hintText.setText(R.string.no_connection);
                    });
                }
            }
        });
    }
}
