/*
 * Builds the settings list in code and routes each row to its handler by index. SettingsFragment
 * inflates one switch row per SWITCHES entry, checked from the stored preference, and one
 * clickable row per ROWS entry. Each handler learns which row it serves only from that position.
 * While the activity is in front it listens to ModelManager events. The greetings event closes the
 * progress dialog and opens GreetingActionsActivity with the data. A network failure closes the
 * dialog and shows a toast.
 */
package com.att.mobile.android.vvm.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.TextPairAltBinding;
import app.binding.TextPairBinding;
import app.binding.ToolbarContainerBinding;
import app.binding.TwoViewBinding;
import app.event.EventListener;
import app.model.ModelManager;
import app.ui.DialogCallback;
import app.ui.PreferenceClickHandler;
import app.ui.PreferenceClickListener;
import app.ui.ToggleSettingListener;
import operations.OperationQueue;
import utils.Utils;

import com.att.mobile.android.infra.utils.LoadingSpinner;
import com.att.mobile.android.vvm.R;

import java.util.ArrayList;

/**
 * The settings screen (layout preferences): four switches, then greetings, change password and
 * about. The greetings come from the mailbox while a progress dialog shows.
 */
public class PreferencesActivity extends VVMActivity implements EventListener {
    public ToolbarContainerBinding binding;
    public AlertDialog progressDialog;

    /** The settings rows. */
    public static class SettingsFragment extends Fragment {
        /**
         * Each pair holds the switch title and its preference key. The index handed to
         * ToggleSettingListener follows this order, so reordering entries changes which setting a
         * switch drives. The first key is the one PlayerActivity reads for auto-play.
         */
        private static final int[][] SWITCHES = {{R.string.settings_autoplay_title, R.string.settings_autoplay},
            {R.string.settings_status_widget_title, R.string.statuswidgetpref},
            {R.string.settings_starred_title, R.string.starredpref},
            {R.string.settings_delete_on_call_title, R.string.settings_delete_on_call}};
        /**
         * Each pair is a row's title and summary. PreferenceClickListener receives the row index,
         * so indices 0, 1 and 2 must stay greetings, password and about.
         */
        private static final int[][] ROWS = {{R.string.settings_greetings_title, R.string.settings_greetings_summary},
            {R.string.settings_password_title, R.string.settings_password_summary},
            {R.string.settings_about_title, R.string.settings_about_summary}};

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout list = new LinearLayout(requireContext());
            list.setOrientation(LinearLayout.VERTICAL);
            ModelManager model = ModelManager.getInstance();
            for (int i = 0; i < SWITCHES.length; i++) {
                // Inflating with attach set to true appends each row to list, so rows appear in
                // array order.
                TextPairBinding row = DataBindingUtil.inflate(inflater, R.layout.custom_preference_switch_item, list, true);
                row.textPairSecond.setText(SWITCHES[i][0]);
                // Only the title line and the switch show, because the switch's own text is
                // cleared below.
                row.textPairFirst.setVisibility(View.GONE);
                CompoundButton toggle = row.getRoot().findViewById(R.id.preference_switch);
                toggle.setText(null);
                // A key that was never stored reads as off.
                toggle.setChecked(model.preferences.getBoolean(getString(SWITCHES[i][1]), false));
                ToggleSettingListener listener = new ToggleSettingListener(i);
                // Each lambda captures its own listener, so every switch reports to the one
                // created for its index.
                toggle.setOnCheckedChangeListener((view, checked) -> listener.onToggled(checked));
            }
            for (int i = 0; i < ROWS.length; i++) {
                TwoViewBinding row = DataBindingUtil.inflate(inflater, R.layout.custom_preference_item, list, true);
                ((android.widget.TextView) row.detailView).setText(ROWS[i][0]);
                row.statusView.setText(ROWS[i][1]);
                PreferenceClickHandler handler = new PreferenceClickListener(this, i);
                row.getRoot().setOnClickListener(view -> handler.onClicked());
            }
            return list;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.preferences);
        fixInsets(binding.getRoot());
        initToolbar(R.string.settings_title, true);
        // Only a fresh start adds the fragment. On re-creation the restored one is used, so the
        // list never appears twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, new SettingsFragment()).commitNow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is added here and removed in onPause, so events reach this screen only
        // while it shows.
        ModelManager.getInstance().addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ModelManager.getInstance().removeListener(this);
    }

    /** The mailbox is not set up: the user may start the set-up. */
    public void showSetupRequired() {
        // DialogCallback mode 0 routes the confirm button to onDialogConfirmed below.
        Utils.showConfirmDialog(this, R.string.setup_required_title, R.string.setup_required_text, new DialogCallback(this, 0));
    }

    @Override
    public void onDialogConfirmed() {
        startActivity(new Intent(this, WelcomeActivity.class));
    }

    /** A dialog with the spinner (layout fragment_dialog_with_swirly) until the answer comes. */
    public void showProgressDialog(String text) {
        TextPairAltBinding dialog = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_dialog_with_swirly, null, false);
        // An empty text falls back to the settings_loading string.
        dialog.textPairFirst.setText(text.isEmpty() ? getString(R.string.settings_loading) : text);
        dialog.textPairSecond.setVisibility(View.GONE);
        ((LoadingSpinner) dialog.getRoot().findViewById(R.id.loading_spinner)).start();
        // The dialog cannot be cancelled, so only a greetings or network failure event closes it,
        // through dismissProgress.
        progressDialog = new AlertDialog.Builder(this).setView(dialog.getRoot()).setCancelable(false).show();
    }

    private void dismissProgress() {
        // Clearing the field after dismissing makes a second call do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onUpdateListener(int eventId, ArrayList data) {
        // Only these two event ids are handled; every other id is ignored. Events may arrive off
        // the main thread, so both branches move to it before touching the dialog.
        if (eventId == OperationQueue.EVENT_GREETINGS) {
            runOnUiThread(() -> {
                dismissProgress();
                startActivity(new Intent(this, GreetingActionsActivity.class).putExtra("greetings", data));
            });
        } else if (eventId == OperationQueue.EVENT_NETWORK_FAILURE) {
            runOnUiThread(() -> {
                dismissProgress();
                Utils.showToast(R.string.no_connection, 0);
            });
        }
    }
}
