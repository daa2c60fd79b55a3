/*
 * Background task for the welcome message whose type picks the work: 0 runs the update path and
 * any other value runs the insert path, and the task name follows the same choice. The update path
 * reads the welcome row's file name and, unless it is the bundled name, deletes the row and its
 * file from both storages before refreshing the inbox. The insert path refreshes the inbox only
 * while the isWelcomeMessageInserted preference is false. Both paths lock the DbManager.
 */
package app.model;

import app.core.BackgroundTask;

import app.db.DbManager;

import app.inbox.InboxMessage;

import app.util.FileUtils;

import android.util.Log;

import com.att.mobile.android.vvm.VVMApplication;

public final class WelcomeMessageTask extends BackgroundTask {
    public final int taskType;
    public final ModelManager manager;

    public WelcomeMessageTask(ModelManager manager, int type) {
        super(type == 1 ? "InsertWelcomeMessageTask" : "updateWelcomeMessageTask");
        taskType = type;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                DbManager dbManager = this.manager.dbManager;
                String fileName;
                synchronized (dbManager) {
                    // The row is looked up by DbManager.WELCOME_UID, and its id is then used to
                    // read the file name.
                    long id = dbManager.inboxDao.getByUid(DbManager.WELCOME_UID).id;
                    fileName = dbManager.inboxDao.getFileNameById(id);
                }
                // Returns without changes when the file name equals welcome_amr.amr.
                if (!fileName.equals("welcome_amr.amr")) {
                    DbManager updatingManager = this.manager.dbManager;
                    synchronized (updatingManager) {
                        if (VVMApplication.loggingEnabled) {
                            Log.i("VVM_" + VVMApplication.LOG_TAG + "/DBManager", "updateWelcomeMessage");
                        }
                        // The row is fetched again under the second lock, so its fileName is read
                        // after the earlier lock was released.
                        InboxMessage message = updatingManager.inboxDao.getByUid(DbManager.WELCOME_UID);
                        updatingManager.inboxDao.deleteMessage(message);
                        // The same file name is deleted from internal storage and from external
                        // storage.
                        FileUtils.deleteInternalFile(updatingManager.context, message.fileName);
                        FileUtils.deleteExternalFile(updatingManager.context, message.fileName);
                        updatingManager.refreshInbox();
                    }
                }
                return;
            default:
                DbManager insertingManager = this.manager.dbManager;
                synchronized (insertingManager) {
                    if (VVMApplication.loggingEnabled) {
                        Log.i("VVM_" + VVMApplication.LOG_TAG + "/DBManager", "insertWelcomeMessage");
                    }
                    // If the flag is already true, nothing happens; otherwise refreshInbox is the
                    // only call made here.
                    if (!ModelManager.getInstance().preferences.getBoolean("isWelcomeMessageInserted", false)) {
                        insertingManager.refreshInbox();
                    }
                }
                return;
        }
    }
}
