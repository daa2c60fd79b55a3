/*
 * Process entry point that fills the static fields in onCreate, before the model is built:
 * appContext, the version name read from the package manager, and LOG_TAG, which is set to that
 * version. ModelManager.init runs last, so code it starts can already read these fields.
 */
package com.att.mobile.android.vvm;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import app.model.ModelManager;

/**
 * The application: keeps the process-wide context, the version name and the log settings, and
 * builds the model on start.
 */
public class VVMApplication extends Application {
    public static Context appContext;
    public static String appVersion = "";
    public static boolean loggingEnabled;
    public static String LOG_TAG = "";
    /** Set while message audio is not being downloaded: the list then shows no loading spinner. */
    public static boolean loadingDisabled;
    /** Set while a message is playing. */
    public boolean audioActive;
    /** Set once the proximity sensor has paused playback. */
    public boolean proximityActive;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to empty, the same value the field starts with.
            appVersion = "";
        }
        // LOG_TAG is the version string, so it is empty whenever the version could not be read.
        LOG_TAG = appVersion;
        ModelManager.init(this);
    }
}
