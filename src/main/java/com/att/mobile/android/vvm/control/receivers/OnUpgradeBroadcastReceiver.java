/*
 * Clears stored preferences and marks the user signed out when the app's own package is replaced
 * and no password can be read. Any exception in the handler is caught and printed, so the
 * broadcast never fails.
 */
package com.att.mobile.android.vvm.control.receivers;

import app.common.Logger;

import app.event.NotificationCenter;

import app.model.ModelManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Upgrade broadcast receiver, called when an upgrade of the app is detected
 */
public class OnUpgradeBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // A null action makes this call throw, and the catch below absorbs it, so such an
            // intent is silently ignored.
            if (intent.getAction().equals("android.intent.action.MY_PACKAGE_REPLACED")) {
                Logger.log("OnUpgradeBroadcastReceiver", "onReceive() ACTION_MY_PACKAGE_REPLACED");

                // No readable password: clear the stored preferences and sign the user out
                if (ModelManager.getInstance().getPassword() == null) {
                    // All keys are removed and written synchronously with commit(), so the reset
                    // is on disk before the sign-out flag changes.
                    SharedPreferences.Editor editor = ModelManager.getInstance().preferences.sharedPreferences.edit();
                    editor.clear();
                    editor.commit();
                    NotificationCenter.get().loggedIn = false;

                    Logger.log("OnUpgradeBroadcastReceiver", "onReceive() Old encryption and decryption version."
                            + " Reset shared preferences and sign out");
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
