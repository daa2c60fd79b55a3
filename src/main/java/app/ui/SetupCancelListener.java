/*
 * Dialog cancel listener that records on its SetupCompleteActivity that the dialog was cancelled
 * by setting dialogCancelled to TRUE; this listener never sets it back.
 */
package app.ui;

import android.content.DialogInterface;

import com.att.mobile.android.vvm.screen.SetupCompleteActivity;

public final class SetupCancelListener implements DialogInterface.OnCancelListener {
    public final SetupCompleteActivity activity;
    
    public SetupCancelListener(SetupCompleteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.dialogCancelled = Boolean.TRUE;
    }
}
