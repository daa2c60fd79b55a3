/*
 * Keeps one lazily created instance. check asks MailboxServer for the account status and maps each
 * value to a StatusResult code; a read failure is logged and becomes code 6.
 */
package status;

import android.content.Context;

import app.common.Logger;

import server.MailboxServer;

/**
 * Reads the account's set-up status from the voicemail server.
 */
public final class StatusChecker {
    private static StatusChecker instance;

    /** The context is not used; the status comes from the server. */
    public static synchronized StatusChecker getInstance(Context context) {
        // getInstance is synchronized, so two threads calling it first still end up with one
        // instance.
        if (instance == null) {
            instance = new StatusChecker();
        }
        return instance;
    }

    /** The callback is not used; the check runs on the caller's thread. */
    public StatusResult check(Object callback) {
        try {
            switch (MailboxServer.getInstance().accountStatus()) {
                case READY:
                    return new StatusResult(0);
                case NEW:
                    return new StatusResult(2);
                case NO_NUMBER:
                    return new StatusResult(3);
                case NO_ACCOUNT:
                    return new StatusResult(4);
                // Any status value without its own case gives code 5.
                default:
                    return new StatusResult(5);
            }
        } catch (java.io.IOException e) {
            Logger.log("StatusChecker", "status check failed: " + e.getMessage());
            return new StatusResult(6);
        }
    }
}
