/*
 * After the default node setup, sets the heading flag on the host's node, in the same way for
 * every mode.
 */
package style;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Accessibility delegate of a screen's toolbar: it is announced as the screen's heading. The mode
 * tells the about screens apart.
 */
public final class RowStyle extends AccessibilityDelegateCompat {
    public final int mode;

    public RowStyle(int mode) {
        this.mode = mode;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Set after super so the default initialisation cannot overwrite it.
        info.setHeading(true);
    }
}
