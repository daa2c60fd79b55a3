/*
 * Value object for the greeting list, Serializable so it can be written with Java serialization;
 * only selected can change after construction.
 */
package app.greeting;

import com.att.mobile.android.vvm.R;
import com.att.mobile.android.vvm.VVMApplication;

import java.io.Serializable;

/**
 * A greeting of the mailbox as the greeting list shows it: its type as title, whether the user
 * records it, and whether callers hear it now (selected).
 */
public final class Greeting implements Serializable {
    public final String type;
    public final boolean recordable;
    public final String title;
    public final String description;
    public Boolean selected;

    public Greeting(String type, boolean recordable, boolean selected) {
        this.type = type;
        this.recordable = recordable;
        this.title = type;
        // Resolved once from VVMApplication.appContext, so the text stays in the language active
        // at construction and appContext must be set first.
        this.description = VVMApplication.appContext.getString(recordable ? R.string.greeting_recorded : R.string.greeting_standard);
        this.selected = selected;
    }
}
