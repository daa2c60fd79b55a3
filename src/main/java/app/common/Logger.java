/*
 * Gathers app-wide helpers: debug lines written only while VVMApplication.loggingEnabled is set, a
 * two-answer dialog built from the alert_dialog layout that reports through DialogListener, and a
 * check of which runtime permissions are still missing.
 */
package app.common;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.binding.VoicemailListItemBinding;

import com.att.mobile.android.vvm.R;
import com.att.mobile.android.vvm.VVMApplication;

import compat.PermissionCompat;

import java.util.ArrayList;

/**
 * The app's debug log, written only while logging is enabled, its dialog and its permission check.
 */
public final class Logger {
    /**
     * The permissions the app needs: the phone state to find the mailbox, the contacts to name callers
     * and, from Android 13, the notifications to tell of new messages.
     */
    public static final String[] PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[] {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS}
            : new String[] {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS};

    /** The needed permissions that are not granted; empty when none is missing. */
    public static String[] getMissingPermissions() {
        ArrayList<String> missing = new ArrayList<>();
        // The result keeps the order of PERMISSIONS, e.g. on Android 13 with only contacts denied
        // it is a one-element array holding READ_CONTACTS.
        for (String permission : PERMISSIONS) {
            if (PermissionCompat.checkPermission(VVMApplication.appContext, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    public static void log(String tag, String message) {
        // The flag is read on every call, so logging can be switched at run time; callers still
        // build the message string even when nothing is written.
        if (VVMApplication.loggingEnabled) {
            Log.d("VVM_" + VVMApplication.LOG_TAG + "/" + tag, message);
        }
    }

    /**
     * Shows the app's dialog (layout alert_dialog) with a title, a message and two buttons: the
     * first answers onConfirm, the second onOptions; either closes the dialog.
     */
    public static AlertDialog showDialog(Activity activity, int titleId, int messageId, int confirmId, int optionsId,
            boolean cancelable, DialogListener listener) {
        // Inflated with no parent, so setView below gives the layout its only parent.
        VoicemailListItemBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.alert_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(cancelable).create();
        binding.titleText.setText(titleId);
        binding.messageText.setText(messageId);
        // The layout's checkbox is hidden; its action text and subtitle text serve as the first
        // and second buttons.
        binding.enabledCheckBox.setVisibility(android.view.View.GONE);
        binding.actionText.setText(confirmId);
        binding.actionText.setOnClickListener(v -> {
            // Dismissing before the callback means the dialog is gone when the listener runs; a
            // null listener throws only once a button is tapped.
            dialog.dismiss();
            listener.onConfirm();
        });
        binding.subtitleText.setText(optionsId);
        binding.subtitleText.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOptions();
        });
        dialog.show();
        return dialog;
    }
}
