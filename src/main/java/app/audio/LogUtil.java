package app.audio;

/**
 * Message helpers that the compiler outlined from their callers.
 */
public final class LogUtil {

    private LogUtil() {
    }

    /** The message followed by the value it is about. */
    public static String formatMessage(Object value, String message) {
        return message + value;
    }
}
