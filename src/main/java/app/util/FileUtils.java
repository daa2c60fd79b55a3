/*
 * Static helpers that delete one named file and return false on a null name or a failed delete.
 */
package app.util;

import android.content.Context;

import java.io.File;

/**
 * Removes a message's audio file from the app's internal or external files folder.
 */
public final class FileUtils {
    public static boolean deleteInternalFile(Context context, String fileName) {
        return fileName != null && new File(context.getFilesDir(), fileName).delete();
    }

    public static boolean deleteExternalFile(Context context, String fileName) {
        // getExternalFilesDir returns null when shared storage is unavailable, so that case
        // returns false before any File is built.
        File folder = context.getExternalFilesDir(null);
        return fileName != null && folder != null && new File(folder, fileName).delete();
    }
}
