/*
 * Lazily creates one shared instance under a lock. It keeps the application context, not the
 * caller's, so no activity is held by the instance.
 */
package app.service;

import android.content.Context;

/**
 * Process-wide holder of the application context for the app's services.
 */
public final class AppServices {
    public static final Object lock = new Object();
    public static AppServices instance;
    public final Context context;

    public AppServices(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppServices getInstance(Context context) {
        synchronized (lock) {
            // Only the first caller's context is used; later calls return the same instance.
            if (instance == null) {
                instance = new AppServices(context);
            }
            return instance;
        }
    }
}
