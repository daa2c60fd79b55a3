/*
 * Fills a static SparseArray once, at class load, mapping ContactsContract phone type constants to
 * English names. Each instance just holds one label and one type.
 */
package utils;

import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.util.SparseArray;

/**
 * The type of a contact's phone number and its custom label; LABELS names the standard types.
 */
public final class PhoneTypes {
    /**
     * Types not put in the map, such as custom ones, give null from get.
     */
    public static final SparseArray<String> LABELS = new SparseArray<>();

    static {
        LABELS.put(Phone.TYPE_HOME, "Home");
        LABELS.put(Phone.TYPE_MOBILE, "Mobile");
        LABELS.put(Phone.TYPE_WORK, "Work");
        LABELS.put(Phone.TYPE_FAX_WORK, "Work fax");
        LABELS.put(Phone.TYPE_FAX_HOME, "Home fax");
        LABELS.put(Phone.TYPE_PAGER, "Pager");
        LABELS.put(Phone.TYPE_OTHER, "Other");
        LABELS.put(Phone.TYPE_MAIN, "Main");
    }

    public final String label;
    public final int type;

    /**
     * Stores both values as given, without checking them against LABELS.
     */
    public PhoneTypes(String label, int type) {
        this.label = label;
        this.type = type;
    }
}
