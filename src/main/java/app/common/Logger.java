package app.common;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.binding.VoicemailListItemBinding;

import com.att.mobile.android.vvm.R;
import com.att.mobile.android.vvm.VVMApplication;

/**
 * The app's debug log, written only while logging is enabled, and its dialog.
 */
public final class Logger {
    public static void log(String tag, String message) {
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
        VoicemailListItemBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.alert_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(cancelable).create();
        binding.titleText.setText(titleId);
        binding.messageText.setText(messageId);
        binding.enabledCheckBox.setVisibility(android.view.View.GONE);
        binding.actionText.setText(confirmId);
        binding.actionText.setOnClickListener(v -> {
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
