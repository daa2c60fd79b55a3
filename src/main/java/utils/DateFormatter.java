/*
 * Picks time-only flags for a moment today and date-only flags otherwise, optionally abbreviated,
 * and has DateUtils format the result for the context.
 */
package utils;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * The date text of a message: the time for today's messages, otherwise the date.
 */
public final class DateFormatter {
    /** abbreviated picks the short month names. */
    public static String format(long time, Context context, Boolean abbreviated) {
        int flags = DateUtils.isToday(time) ? DateUtils.FORMAT_SHOW_TIME : DateUtils.FORMAT_SHOW_DATE;
        // abbreviated is unboxed here, so a null value throws NullPointerException.
        if (abbreviated) {
            flags |= DateUtils.FORMAT_ABBREV_ALL;
        }
        return DateUtils.formatDateTime(context, time, flags);
    }
}
