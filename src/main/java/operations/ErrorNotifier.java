/*
 * Shows the no_connection string through Utils.showToast and does nothing else.
 */
package operations;

import com.att.mobile.android.vvm.R;

import utils.Utils;

/**
 * Tells the user that the voicemail server cannot be reached.
 */
public final class ErrorNotifier {
    public static void notifyError() {
        Utils.showToast(R.string.no_connection, 1);
    }
}
