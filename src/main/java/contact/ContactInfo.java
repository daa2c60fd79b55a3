/*
 * Queries the phone's contacts through the PhoneLookup filter URI, one query per call. The first
 * match becomes either a ContactInfo or a phone type.
 */
package contact;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

/**
 * The phone's contact for a number: name, lookup key, the label of the number and the photo.
 */
public final class ContactInfo {
    public final String displayName;
    public final String lookupKey;
    public final String phoneLabel;
    public final String photoUri;
    /** The type of the number (ContactsContract's Phone.TYPE_*; 0 is a custom type), see typeOf. */
    public int phoneType;

    public ContactInfo(String displayName, String lookupKey, String phoneLabel, String photoUri) {
        this.displayName = displayName;
        this.lookupKey = lookupKey;
        this.phoneLabel = phoneLabel;
        this.photoUri = photoUri;
    }

    /** The contact's photo, or null when it has none. */
    public Uri getUri() {
        return photoUri == null ? null : Uri.parse(photoUri);
    }

    /** The contact that has this number, or null when none has it. */
    public static ContactInfo lookup(Context context, String phoneNumber) {
        // A null or empty number returns null without running a query.
        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }
        // Uri.encode keeps characters of the number such as + or # inside a single path segment.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        String[] columns = {ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.LOOKUP_KEY,
                ContactsContract.PhoneLookup.LABEL, ContactsContract.PhoneLookup.PHOTO_URI};
        // try-with-resources closes the cursor on every path. A null cursor or an empty result
        // gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // Indices 0 to 3 follow the order of the columns array, so the two must change
            // together. Only the first matching contact is used.
            return new ContactInfo(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
        }
    }

    /** The type of the number in the contact that has it; 0 when none has it. */
    public static int typeOf(Context context, String phoneNumber) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {ContactsContract.PhoneLookup.TYPE},
                null, null, null)) {
            // No match returns 0, the same value as a custom type, so a caller cannot tell the two
            // apart from this result alone.
            return cursor == null || !cursor.moveToFirst() ? 0 : cursor.getInt(0);
        }
    }
}
