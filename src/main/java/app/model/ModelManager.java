/*
 * Process-wide singleton that holds the DbManager, the Preferences wrapper, the event dispatcher
 * and the carrier configuration. getInstance creates it on first use through init with
 * VVMApplication.appContext, and init also creates the AppServices singleton. The accessors for
 * setup state, password and flags are synchronized on the instance, so compound steps such as
 * markSetupCompleted or the password rewrite in getPassword do not interleave. Listener calls go
 * to EventDispatcher's static methods.
 */
package app.model;

import app.pref.Preferences;

import app.core.SecretCipher;
import app.core.TaskRunner;

import app.db.DbManager;

import app.event.EventDispatcher;
import app.event.EventListener;

import app.service.AppServices;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.att.mobile.android.vvm.R;
import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.control.utils.NotificationWidgetUpdateHandlerJob;
import com.att.mobile.android.vvm.data.AppDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class ModelManager {
    /**
     * Null until init succeeds; only written while INSTANCE_LOCK is held.
     */
    public static ModelManager instance;
    public static final Object INSTANCE_LOCK = new Object();
    public final Context context;
    public final DbManager dbManager;
    public final EventDispatcher eventDispatcher;
    public HashMap carrierConfig;
    public final Preferences preferences;
    public ArrayList pendingNotifications;

    public ModelManager(Context context) {
        this.eventDispatcher = EventDispatcher.instance();
        this.pendingNotifications = new ArrayList();
        this.context = context;
        this.carrierConfig = new HashMap();
        // The DbManager keeps a reference back to this manager, which the delete task uses to
        // reach notifyListeners.
        this.dbManager = new DbManager(this, context, AppDatabase.provider.getDatabase(context).getDao(), 2, false);
        this.preferences = new Preferences(context, 2);
    }

    /**
     * Does nothing when an instance already exists or context is null; AppServices is created only
     * on the call that creates the ModelManager, under its own lock nested inside INSTANCE_LOCK.
     */
    public static void init(Context context) {
        synchronized (INSTANCE_LOCK) {
            if (instance == null && context != null) {
                instance = new ModelManager(context);
                synchronized (AppServices.lock) {
                    if (AppServices.instance == null) {
                        AppServices.instance = new AppServices(context);
                    }
                }
            }
        }
    }

    public static ModelManager getInstance() {
        // Unlocked check; init repeats it under the lock. Returns null while VVMApplication.appContext is
        // null.
        if (instance == null) {
            init(VVMApplication.appContext);
        }
        return instance;
    }

    /**
     * False for null, "" and exactly one space; "  " with two spaces returns true.
     */
    public static boolean isNotBlank(String text) {
        return (TextUtils.isEmpty(text) || text.equals(" ")) ? false : true;
    }

    public final void addListener(EventListener eventListener) {
        // getClass() only throws NullPointerException if the dispatcher is null; registration
        // itself is static.
        this.eventDispatcher.getClass();
        EventDispatcher.register(eventListener);
    }

    public final synchronized boolean isNotificationEnabled() {
        return this.preferences.getBoolean(this.context.getString(R.string.notificationPref), true);
    }

    public final synchronized int getSetupState() {
        return this.preferences.getInt("currentSetupState", -1);
    }

    public final synchronized String getMailboxStatus() {
        return (String) this.preferences.getStringWithDefault("U", "mailboxStatus");
    }

    /**
     * Returns null when nothing is stored. Stored values begin with a 12-character prefix followed
     * by ciphertext; values without it are plain text, saved encrypted and returned as is.
     */
    public final synchronized String getPassword() {
        Preferences prefs = this.preferences;
        String password = null;
        String stored = prefs.getString("passwordPref", null);
        if (!TextUtils.isEmpty(stored)) {
            if (stored.startsWith(".ldSignature")) {
                // substring(12) drops exactly the 12-character prefix.
                String encrypted = stored.substring(12);
                try {
                    password = SecretCipher.decrypt(encrypted, SecretCipher.getKey());
                } catch (Exception e) {
                    if (VVMApplication.loggingEnabled) {
                        Log.e("VVM_" + VVMApplication.LOG_TAG + "/ModelManager", "#### ModelManager.getPassword() failed", e);
                    }
                }
                // Ciphertext without a comma is re-encrypted through setPassword; setPassword also
                // locks this object, which works because Java monitors are reentrant.
                if (!encrypted.contains(",")) {
                    setPassword(password);
                }
            } else {
                // A value without the prefix is plain text; store it encrypted
                setPassword(stored);
                password = stored;
            }
        }
        if (VVMApplication.loggingEnabled) {
            Log.d("VVM_" + VVMApplication.LOG_TAG + "/ModelManager", "####ModelManager.getPassword() returns password");
        }
        return password;
    }

    public final synchronized boolean isSyncEnabled() {
        return this.preferences.getBoolean(this.context.getString(R.string.sync_switch_pref), true);
    }

    public final boolean isMessageDeliveryEnabled() {
        String key = this.context.getString(R.string.enableMessageDeliveryPref);
        // Defaults to false when the key is absent, unlike the other switches, which default to
        // true.
        return this.preferences.getBoolean(key, false);
    }

    public final synchronized boolean isSetupCompleted() {
        return this.preferences.getBoolean("isSetupCompleted", false);
    }

    public final void notifyListeners(int eventId, ArrayList data) {
        this.eventDispatcher.getClass();
        EventDispatcher.dispatch(eventId, data);
    }

    public final void removeListener(EventListener eventListener) {
        this.eventDispatcher.getClass();
        EventDispatcher.unregister(eventListener);
    }

    public final void setCarrierConfig(HashMap config) {
        // A null argument keeps the previously stored map.
        if (config != null) {
            this.carrierConfig = config;
        }
        // Stores the larger of the carrier value and the resource minimum, as a string, under
        // minPswPref; carrier "4" with resource "6" stores "6". Preferences.put takes the value
        // first and the key second. A non-numeric value makes parseInt throw
        // NumberFormatException.
        if (this.carrierConfig.containsKey("/private/vendor/vendor.alu/messaging/MinPasswordDigits")) {
            this.preferences.put(String.valueOf(Math.max(Integer.parseInt((String) this.carrierConfig.get("/private/vendor/vendor.alu/messaging/MinPasswordDigits")), Integer.parseInt(this.context.getString(R.string.min_password_digit).trim()))), "minPswPref");
        }
    }

    public final synchronized void setSetupState(int state) {
        this.preferences.put(state, "currentSetupState");
    }

    public final synchronized void setFirstUse(boolean firstUse) {
        this.preferences.put(firstUse, "isFirstUse");
        String message = "First time use flag was set to: " + firstUse;
        if (VVMApplication.loggingEnabled) {
            Log.d("VVM_" + VVMApplication.LOG_TAG + "/ModelManager", message);
        }
    }

    public final synchronized void setNeedRefreshInbox(boolean needRefresh) {
        this.preferences.put(needRefresh, "needRefreshInbox");
        String message = "is need refresh inbox flag was set to: " + needRefresh;
        if (VVMApplication.loggingEnabled) {
            Log.d("VVM_" + VVMApplication.LOG_TAG + "/ModelManager", message);
        }
    }

    public final synchronized void setNotificationsExistBeforeReboot(Boolean existed) {
        this.preferences.put(existed, "didNotificationsExistBeforeReboot");
    }

    public final synchronized void setPassword(String password) {
        try {
            this.preferences.put(".ldSignature" + SecretCipher.encrypt(password, SecretCipher.getKey()), "passwordPref");
            if (VVMApplication.loggingEnabled) {
                Log.d("VVM_" + VVMApplication.LOG_TAG + "/ModelManager", "####ModelManager.setPassword() saved");
            }
        } catch (Exception e) {
            if (VVMApplication.loggingEnabled) {
                Log.e("VVM_" + VVMApplication.LOG_TAG + "/ModelManager", "ModelManager.setPassword() failed", e);
            }
        }
    }

    public final synchronized void setPasswordChangeRequiredStatus(int status) {
        this.preferences.put(status, "PasswordChangeRequiredStatus");
    }

    /**
     * Always resets the password-change status to -1 and the setup state to 13; the rest runs only
     * the first time, because setSetupCompletedFlag makes isSetupCompleted true, so later calls do
     * not queue the welcome task again.
     */
    public final synchronized void markSetupCompleted() {
        if (VVMApplication.loggingEnabled) {
            Log.d("VVM_" + VVMApplication.LOG_TAG + "/ModelManager", "setSetupCompleted");
        }
        setPasswordChangeRequiredStatus(-1);
        setSetupState(13);
        if (!isSetupCompleted()) {
            this.preferences.put(Boolean.FALSE, this.context.getString(R.string.pref_key_water_marked));
            setSetupCompletedFlag();
            setFirstUse(false);
            // Type 1 takes the insert branch of WelcomeMessageTask.
            TaskRunner.execute(new WelcomeMessageTask(this, 1));
            this.preferences.put(Boolean.TRUE, "createShortcutCheckbox");
        }
    }

    public final synchronized void setSetupCompletedFlag() {
        this.preferences.put(Boolean.TRUE, "isSetupCompleted");
        if (VVMApplication.loggingEnabled) {
            Log.d("VVM_" + VVMApplication.LOG_TAG + "/ModelManager", "is setup completed flag was set to: true");
        }
    }

    public final synchronized void setSetupStarted(boolean started) {
        this.preferences.put(started, "isSetupStarted");
        String message = "is setup started flag was set to: " + started;
        if (VVMApplication.loggingEnabled) {
            Log.d("VVM_" + VVMApplication.LOG_TAG + "/ModelManager", message);
        }
    }

    /**
     * Sends a different action from the one DeleteUnsavedMessagesTask queues to the same job.
     */
    public final void sendWidgetUpdate() {
        Intent intent = new Intent("com.mizmowireless.vvm.WIDGET_UPDATE");
        Context context = this.context;
        intent.setClass(context, NotificationWidgetUpdateHandlerJob.class);
        NotificationWidgetUpdateHandlerJob.enqueueWorkItem(context, intent);
    }
}
