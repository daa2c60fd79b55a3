/*
 * Button handler for dialogs raised by VVMActivity screens, where mode chooses what confirm and
 * options do. Mode 0 hands both buttons back to the activity. Mode 1, which ActivityTask's dialog
 * uses, resets the app state and restarts at the welcome screen on confirm, or closes the app on
 * options. Mode 2 ignores confirm and opens preferences on options. Any other mode closes the app
 * on confirm and ignores options.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.PreferencesActivity;
import com.att.mobile.android.vvm.screen.VVMActivity;
import com.att.mobile.android.vvm.screen.WelcomeActivity;

import app.audio.LogUtil;
import app.common.DialogListener;
import app.state.AppState;

public final class DialogCallback implements DialogListener {
    public final int mode;
    public final VVMActivity activity;
    
    public DialogCallback(VVMActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void onConfirm() {
        VVMActivity screen = activity;
        switch (mode) {
            case 0:
                screen.onDialogConfirmed();
                return;
            case 1:
                try {
                    // If appState is null, this throws a NullPointerException that the catch below
                    // logs, so the reset and restart are skipped and the screen stays open.
                    screen.appState.getClass();
                    AppState.reset();
                    Intent intent = new Intent(screen, WelcomeActivity.class);
                    // An existing welcome screen in the task is reused and the activities above it
                    // are closed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    screen.startActivity(intent);
                    screen.finish();
                    return;
                } catch (Exception exception) {
                    String logMsg = exception.getMessage();
                    if (VVMApplication.loggingEnabled) {
                        LogUtil.error(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/VVMActivity", logMsg, exception);
                    }
                    return;
                }
            case 2:
                return;
            default:
                screen.finish();
                VVMActivity.closeApp(screen);
                return;
        }
    }
    
    @Override
    public final void onOptions() {
        Activity screen;
        
        switch (mode) {
            case 0:
                activity.onDialogOptions();
                return;
            case 1:
                screen = this.activity;
                screen.finish();
                VVMActivity.closeApp(screen);
                return;
            case 2:
                Context context;
                
                context = activity;
                // The intent's component is built from the application context but started from
                // the activity, so preferences opens in the activity's task.
                context.startActivity(new Intent(context.getApplicationContext(),
                                                 PreferencesActivity.class));
                return;
            default:
                return;
        }
    }
}
