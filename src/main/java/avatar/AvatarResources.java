/*
 * Picks a fallback avatar drawable: indexFor gives 0 for a null or empty string and 1 otherwise,
 * an index into images.
 */
package avatar;

import android.text.TextUtils;

import com.att.mobile.android.vvm.R;

/**
 * Avatars for callers without a contact photo: one for an unknown number, one for a known one.
 */
public final class AvatarResources {
    public static final int[] images = {R.drawable.avatar_unknown, R.drawable.avatar_caller};

    public static int indexFor(String phoneNumber) {
        return TextUtils.isEmpty(phoneNumber) ? 0 : 1;
    }
}
