/*
 * Resolves a colour resource id to an ARGB int through ContextCompat.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** The app's colour lookup. */
public final class ColorCompat {
    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
