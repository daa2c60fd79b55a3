/*
 * Handles clicks on three settings entries chosen by index: 0 fetches greetings, 1 opens the
 * change-password screen, and any other index opens the About screen. The first two need
 * Utils.isAvailable, else they show a toast, and both pass the same status gate. An invalid status
 * stops the click, showing setup-required only when READ_PHONE_STATE is granted. Code 6 notifies
 * an error and still continues, as a valid status does. Every branch skips work when the activity
 * is gone or finishing.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.att.mobile.android.vvm.R;
import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.AboutVVMActivityAtt;
import com.att.mobile.android.vvm.screen.ChangePasswordActivity;
import com.att.mobile.android.vvm.screen.PreferencesActivity;

import compat.PermissionCompat;
import app.audio.LogUtil;
import operations.ErrorNotifier;
import operations.OperationQueue;
import status.StatusChecker;
import status.StatusResult;
import utils.Utils;

public final class PreferenceClickListener implements PreferenceClickHandler {
    public final int index;
    public final PreferencesActivity.SettingsFragment owner;

    public PreferenceClickListener(PreferencesActivity.SettingsFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClicked() {
        Fragment fragment = this.owner;
        switch(this.index) {
        case 0:
            if (Utils.isAvailable()) {
                if (VVMApplication.loggingEnabled) {
                    LogUtil.info(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/PreferencesActivity", "greetingTypePref.onPreferenceClick()");
                }
                PreferencesActivity activity = (PreferencesActivity)fragment.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    if (VVMApplication.loggingEnabled) {
                        LogUtil.info(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/PreferencesActivity", "getGreetingsDetails");
                    }
                    StatusResult status = StatusChecker.getInstance(activity).check(null);
                    // Code 6 is tested first, so it notifies an error and still falls through to
                    // the progress dialog and fetch, whatever isValid would say.
                    if (status.code == 6) {
                        ErrorNotifier.notifyError();
                    } else if (!status.isValid()) {
                        // Without READ_PHONE_STATE the click ends silently, with no message shown.
                        if (PermissionCompat.checkPermission(activity, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                            return;
                        } else {
                            activity.showSetupRequired();
                            return;
                        }
                    }

                    // The progress dialog, with an empty message, is shown before the fetch is
                    // queued.
                    activity.showProgressDialog("");
                    OperationQueue.getInstance().fetchGreetings();
                }
            } else {
                Utils.showToast(R.string.no_user_interaction_message, 0);
            }

            break;
        case 1:
            // Unlike index 0, this entry logs before the availability check.
            if (VVMApplication.loggingEnabled) {
                LogUtil.info(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/PreferencesActivity", "changePassPref.onPreferenceClick");
            }
            if (Utils.isAvailable()) {
                PreferencesActivity activity = (PreferencesActivity)fragment.getActivity();
                if (null != activity && !activity.isFinishing()) {
                    StatusResult status = StatusChecker.getInstance(activity).check(null);
                    if (status.code == 6) {
                        ErrorNotifier.notifyError();
                    } else if (!status.isValid()) {
                        if (PermissionCompat.checkPermission(activity, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                            return;
                        } else {
                            activity.showSetupRequired();
                            return;
                        }
                    }
                    try {
                        Intent intent = new Intent(activity, ChangePasswordActivity.class);
                        // Both this screen and the About screen are started with request code 0.
                        intent.putExtra("from_settings", true);
                        activity.startActivityForResult(intent, 0);
                        return;
                    } catch (Exception e) {
                        String message = e.getMessage();
                        if (VVMApplication.loggingEnabled) {
                            LogUtil.error(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/PreferencesActivity", message, e);
                        }
                        return;
                    }
                }
            } else {
                Utils.showToast(R.string.no_user_interaction_message, 0);
            }

            break;
        default:
            // The About entry needs no availability or status check.
            PreferencesActivity activity = (PreferencesActivity)fragment.getActivity();
            if (activity != null && !activity.isFinishing()) {

                try {
                    activity.startActivityForResult(new Intent(activity, AboutVVMActivityAtt.class), 0);
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (VVMApplication.loggingEnabled) {
                        LogUtil.error(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/PreferencesActivity", message, e);
                    }
                }
            }
        }
    }
}
