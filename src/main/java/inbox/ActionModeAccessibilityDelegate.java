/*
 * Adds announcement text to the accessibility events of the view it is attached to. Mode 0 appends
 * the edit_mode_started string; any other mode adds nothing.
 */
package inbox;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.att.mobile.android.vvm.R;

/**
 * Gives the spoken text of an otherwise empty view; the mode picks it. Mode 0: edit mode started.
 */
public final class ActionModeAccessibilityDelegate extends View.AccessibilityDelegate {
    public final Context context;
    public final int mode;

    public ActionModeAccessibilityDelegate(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // The default event text is filled in first, so the string is appended after it.
        super.onPopulateAccessibilityEvent(host, event);
        switch (mode) {
            case 0:
                event.getText().add(context.getString(R.string.edit_mode_started));
                return;
        }
    }
}
