/*
 * Sits between the inbox DAO and the ModelManager: it reads visible messages to count unread ones
 * and collect uids awaiting deletion, seeds the welcome message on refresh, and turns data changes
 * into model events and widget updates.
 */
package app.db;

import android.content.Context;
import android.content.res.AssetManager;

import app.common.Logger;
import app.inbox.InboxDao;
import app.inbox.InboxMessage;
import app.model.ModelManager;

import listeners.ChangeListener;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Owns the inbox DAO for the model; writers lock on it. It tells the model's listeners about
 * changes: event 1 after a refresh, 4 after rows changed, 9 with the ids of deleted rows.
 */
public final class DbManager implements ChangeListener {
    /**
     * The uid refreshInbox looks up to tell whether the welcome message row already exists.
     */
    public static final long WELCOME_UID = 2147483647L;
    public static final String WELCOME_FILE = "welcome_amr.amr";
    public InboxDao inboxDao;
    public ModelManager modelManager;
    public Context context;
    public Object config;
    public ChangeListener listener;

    public DbManager(ModelManager modelManager, Context context, InboxDao inboxDao, int mode, boolean readOnly) {
        this.modelManager = modelManager;
        this.context = context;
        this.inboxDao = inboxDao;
        // The manager is its own change listener, so onDataChanged on it sends event 4 to the
        // model's listeners.
        this.listener = this;
    }

    public DbManager(int mode, byte flags) {
        this.listener = this;
    }

    @Override
    public void onDataChanged() {
        modelManager.notifyListeners(4, null);
    }

    public void onRowsUpdated(int count) {
        Logger.log("DBManager", count + " rows updated");
        // A count of 0 is only logged; the widget is refreshed just when some row changed.
        if (count > 0) {
            modelManager.sendWidgetUpdate();
        }
    }

    /**
     * The uids of the messages waiting to be deleted on the server (forward_state 2).
     */
    public Long[] getPendingUids() {
        ArrayList<Long> uids = new ArrayList<>();
        for (InboxMessage message : inboxDao.getVisibleMessages()) {
            if (message.forwardState == 2) {
                uids.add(message.uid);
            }
        }
        return uids.toArray(new Long[0]);
    }

    public int getUnreadCount() {
        int unread = 0;
        for (InboxMessage message : inboxDao.getVisibleMessages()) {
            // Unread messages already pending deletion are left out, e.g. visible rows that are
            // unread, unread with forward state 2, and read give 1.
            if (message.readState == 0 && message.forwardState != 2) {
                unread++;
            }
        }
        return unread;
    }

    public void notifyDeleted(ArrayList ids) {
        modelManager.notifyListeners(9, ids);
    }

    /**
     * Adds the welcome message when the inbox has none, then tells the listeners.
     */
    public void refreshInbox() {
        if (inboxDao.getByUid(WELCOME_UID) == null) {
            // ACCESS_STREAMING opens the asset for sequential reading; the copy lands in the app's
            // files directory under the same name.
            try (InputStream in = context.getAssets().open(WELCOME_FILE, AssetManager.ACCESS_STREAMING);
                 OutputStream out = new FileOutputStream(new java.io.File(context.getFilesDir(), WELCOME_FILE))) {
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the asset, which ends the loop; only the n bytes
                // actually read are written.
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            } catch (java.io.IOException e) {
                // A failed copy is only logged; the row below is still inserted and pointed at the
                // file name.
                Logger.log("DBManager", "welcome message audio not copied: " + e);
            }
            long id = inboxDao.insertMessage(WELCOME_UID, System.currentTimeMillis(), null, 0, 0, 0, 0);
            inboxDao.updateFileById(id, WELCOME_UID, WELCOME_FILE);
            modelManager.preferences.put(true, "isWelcomeMessageInserted");
        }
        // Sent on every refresh, whether or not the welcome row was added.
        modelManager.notifyListeners(1, null);
        modelManager.sendWidgetUpdate();
    }
}
