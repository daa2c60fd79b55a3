package app.audio;

import android.util.Log;

/**
 * Log and message helpers that the compiler outlined from their callers. The log helpers write
 * "VVM_" + tag + "/Class" lines; callers check the log flag first.
 */
public final class LogUtil {

    private LogUtil() {
    }

    /** The message followed by the value it is about. */
    public static String formatMessage(Object value, String message) {
        return message + value;
    }

    public static void debug(StringBuilder builder, String tag, String className, String message) {
        builder.append(tag);
        builder.append(className);
        Log.d(builder.toString(), message);
    }
}
