/*
 * Wipes every stored preference through ModelManager's Preferences and cancels all notifications,
 * in one static call.
 */
package app.state;

import app.event.NotificationCenter;
import app.model.ModelManager;

/**
 * The signed-in state of the app: reset clears the stored settings and the notifications, so the
 * next start runs the set-up again.
 */
public final class AppState {
    public static void reset() {
        // commit() writes synchronously, so the clear is on disk before reset returns.
        ModelManager.getInstance().preferences.sharedPreferences.edit().clear().commit();
        NotificationCenter.get().cancelAll();
    }
}
