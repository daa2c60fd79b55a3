package app.common;

import android.util.Log;

import com.att.mobile.android.vvm.VVMApplication;

/**
 * The app's debug log, written only while logging is enabled.
 */
public final class Logger {
    public static void log(String tag, String message) {
        if (VVMApplication.loggingEnabled) {
            Log.d("VVM_" + VVMApplication.LOG_TAG + "/" + tag, message);
        }
    }
}
