/*
 * Passes the activity, the permission names and the request code to
 * ActivityCompat.requestPermissions. The same code comes back with the result, so callers can tell
 * their requests apart.
 */
package permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks the user for permissions; the answer comes to the activity's onRequestPermissionsResult.
 */
public final class PermissionRequests {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
