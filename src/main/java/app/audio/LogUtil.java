/*
 * Each helper appends the tag and class name, joined by the separator in the forms that take one,
 * to whatever the builder already holds, and uses the result as the Log tag, so a builder holding
 * a prefix yields prefix plus tag plus class.
 */
package app.audio;

import android.util.Log;

/**
 * Log and message helpers, one per call shape and level. The log helpers write "VVM_" + tag +
 * "/Class" lines; callers check the log flag first.
 */
public final class LogUtil {

    private LogUtil() {
    }

    /** The message followed by the value it is about. */
    public static String formatMessage(Object value, String message) {
        // Plain string concatenation, so a null value prints as "null".
        return message + value;
    }

    public static void debug(StringBuilder builder, String tag, String className, String message) {
        Log.d(builder.append(tag).append(className).toString(), message);
    }

    public static void info(StringBuilder builder, String tag, String className, String message) {
        Log.i(builder.append(tag).append(className).toString(), message);
    }

    public static void error(StringBuilder builder, String tag, String className, String message, Throwable error) {
        Log.e(builder.append(tag).append(className).toString(), message, error);
    }

    public static void debugJoined(StringBuilder builder, String tag, char separator, String className, String message) {
        // For example a builder holding "App_", tag "Audio", separator '/' and class "Player" give
        // the tag "App_Audio/Player"; the builder keeps that text afterwards.
        Log.d(builder.append(tag).append(separator).append(className).toString(), message);
    }

    public static void logWarning(StringBuilder builder, String tag, char separator, String className, String message) {
        Log.w(builder.append(tag).append(separator).append(className).toString(), message);
    }

    public static void logVerbose(StringBuilder builder, String tag, char separator, String className, String message) {
        Log.v(builder.append(tag).append(separator).append(className).toString(), message);
    }
}
