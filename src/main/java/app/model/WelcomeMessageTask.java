package app.model;

import app.core.BackgroundTask;

import app.db.DbManager;

import app.inbox.InboxDao;
import app.inbox.InboxMessage;

import app.util.FileUtils;

import android.content.Context;
import android.util.Log;

import com.att.mobile.android.vvm.VVMApplication;

public final class WelcomeMessageTask extends BackgroundTask {
    public final int taskType;
    public final ModelManager manager;

    /**
     * Type 1 inserts; any other type gets the update name, but only 0 runs the update branch and
     * the rest fall to insert.
     */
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
                    // The welcome message is kept under uid 2147483647, which is
                    // Integer.MAX_VALUE.
                    long id = ((InboxDao) dbManager.inboxDao).getByUid(2147483647L).id;
                    fileName = ((InboxDao) dbManager.inboxDao).getFileNameById(id);
                }
                // getFileNameById must not return null here, or equals throws.
                if (!fileName.equals("welcome_amr.amr")) {
                    DbManager dbManager2 = this.manager.dbManager;
                    synchronized (dbManager2) {
                        if (VVMApplication.loggingEnabled) {
                            Log.i("VVM_" + VVMApplication.LOG_TAG + "/DBManager", "updateWelcomeMessage");
                        }
                        // The lock was released after the read, so the message is fetched again
                        // under this one.
                        InboxMessage message = ((InboxDao) dbManager2.inboxDao).getByUid(2147483647L);
                        ((InboxDao) dbManager2.inboxDao).deleteMessage(message);
                        FileUtils.deleteInternalFile((Context) dbManager2.context, message.fileName);
                        FileUtils.deleteExternalFile((Context) dbManager2.context, message.fileName);
                        dbManager2.refreshInbox();
                    }
                }
                return;
            default:
                DbManager dbManager3 = this.manager.dbManager;
                synchronized (dbManager3) {
                    if (VVMApplication.loggingEnabled) {
                        Log.i("VVM_" + VVMApplication.LOG_TAG + "/DBManager", "insertWelcomeMessage");
                    }
                    // Refreshes only while isWelcomeMessageInserted is still false.
                    if (!ModelManager.getInstance().preferences.getBoolean("isWelcomeMessageInserted", false)) {
                        dbManager3.refreshInbox();
                    }
                }
                return;
        }
    }
}
