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

/**
 * Dialog listener whose mode picks the reaction to each button; the same mode means different
 * things in onConfirm and onOptions.
 */
public final class DialogCallback implements DialogListener {
    public final int mode;
    public final VVMActivity activity;
    
    public DialogCallback(VVMActivity vvmactivity, int i) {
        mode = i;
        activity = vvmactivity;
    }
    
    private final void onNeutral() {}
    
    private final void onDismissed() {}
    
    @Override
    public final void onConfirm() {
        int i = mode;
        VVMActivity vvmactivity = activity;
        switch (i) {
            case 0:
                vvmactivity.onDialogConfirmed();
                return;
            case 1:
                // Mode 1 resets app state and restarts at the welcome screen. A failure is logged
                // and swallowed, so the current activity stays open.
                try {
                    vvmactivity.appState.getClass();
                    AppState.reset();
                    Intent intent = new Intent(vvmactivity, WelcomeActivity.class);
                    // 0x4000000 is FLAG_ACTIVITY_CLEAR_TOP: an existing welcome screen in the task
                    // is reused and the activities above it are closed.
                    intent.setFlags(0x4000000);
                    vvmactivity.startActivity(intent);
                    // Finishing after the start keeps this activity out of the back stack.
                    vvmactivity.finish();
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
            // Any mode above 2 finishes this activity and closes the whole app.
            default:
                vvmactivity.finish();
                VVMActivity.closeApp(vvmactivity);
                return;
        }
    }
    
    @Override
    public final void onOptions() {
        int i = mode;
        Activity activity1;
        
        switch (i) {
            case 0:
                activity.onDialogOptions();
                return;
            case 1:
                activity1 = this.activity;
                activity1.finish();
                VVMActivity.closeApp(activity1);
                return;
            case 2:
                Context context;
                
                // Options in mode 2 open preferences, built from the application context.
                context = activity;
                context.startActivity(new Intent(context.getApplicationContext(),
                                                 PreferencesActivity.class));
                return;
            default:
                return;
        }
    }
}
