/*
 * A thin wrapper over ContextCompat.checkSelfPermission. WelcomeActivity uses it to check
 * READ_PHONE_STATE before it listens to calls.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission check: 0 (PackageManager.PERMISSION_GRANTED) when the app holds the permission.
 */
public final class PermissionCompat {
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
