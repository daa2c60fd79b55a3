/*
 * Holds a WelcomeActivity and, when proceed is called, calls its checkStatus on whatever thread
 * invoked proceed.
 */
package provisioning;

import com.att.mobile.android.vvm.screen.WelcomeActivity;

/**
 * Moves the set-up on once the user is back from the voicemail call: the account's status is
 * checked again.
 */
public final class SetupHandler {
    public final WelcomeActivity activity;

    public SetupHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    public void proceed() {
        activity.checkStatus();
    }
}
