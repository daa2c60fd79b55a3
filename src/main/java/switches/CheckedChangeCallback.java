package switches;

import app.ui.ToggleCallback;

/**
 * A settings switch's callback (ToggleCallback).
 */
public interface CheckedChangeCallback extends ToggleCallback {
}
