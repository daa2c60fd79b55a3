/*
 * Reacts to telephony call-state changes for one of two screens, picked by kind when the listener
 * is built. Kind 0 logs the state and then calls the owning player fragment's handleCallState
 * without passing the state on. Any other kind tracks the call in the static
 * WelcomeActivity.callState string. Only an off-hook to idle change makes it notify event 5,
 * refresh the welcome UI and resume its setup handler. Both paths end by passing the event to the
 * base listener.
 */
package app.ui;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.WelcomeActivity;

import app.audio.LogUtil;
import app.common.Logger;

public final class CallStateListener extends PhoneStateListener {
    /**
     * kind picks the branch in onCallStateChanged; both fields are final, so the owner's expected
     * type never changes after construction.
     */
    public final int kind;
    public final Object owner;

    /**
     * @param kind  0 for the player screen, anything else for the welcome screen
     * @param owner the PlayerFragment or the WelcomeActivity
     */
    public CallStateListener(int kind, Object owner) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        switch (kind) {
            case 0:
                String message = ":phoneStateListener state=" + state;
                if (VVMApplication.loggingEnabled) {
                    LogUtil.debugJoined(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, '/', "PlayerFragment", message);
                }

                ((PlayerFragment)owner).handleCallState();
                break;

            default:
                Logger.log("WelcomeActivity", ":phoneStateListener state=" + state);
                switch (state) {
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        WelcomeActivity.callState = "Off Hook";
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        WelcomeActivity.callState = "Ringing";
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        // Idle matters only right after an off-hook call: an idle report after
                        // ringing alone, or a second idle, finds callState no longer "Off Hook",
                        // so nothing is triggered and the value stays as it is.
                        if (WelcomeActivity.callState.equals("Off Hook")) {
                            WelcomeActivity.callState = "Idle";
                            // With a nonzero kind, owner must be a WelcomeActivity; the cast only
                            // runs when a finished call is seen.
                            WelcomeActivity welcomeActivity = (WelcomeActivity)owner;
                            welcomeActivity.eventNotifier.notifyEvent(5);
                            welcomeActivity.refreshUi();
                            welcomeActivity.setupHandler.proceed();
                        }
                        break;
                }

                Logger.log("WelcomeActivity", "AccountSetupActivity::phoneStateListener => stateString=" + WelcomeActivity.callState);
        }

        // The base listener is called last on both paths, after the screen-specific handling.
        super.onCallStateChanged(state, incomingNumber);
    }
}
