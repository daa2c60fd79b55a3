package app.audio;

import android.util.Log;

/**
 * Log helper for the "VVM_" + tag + "/Class" lines; callers check the log flag first.
 */
public final class LogUtil {
    public static void debug(StringBuilder builder, String tag, String className, String message) {
        builder.append(tag);
        builder.append(className);
        Log.d(builder.toString(), message);
    }
}
