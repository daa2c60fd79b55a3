/*
 * Clears all preferences and every notification, then reads the unsaved inbox ids and runs the
 * shared delete statement, each database step under the DbManager monitor. When ids were found,
 * they are passed to DbManager.notifyDeleted, an update intent is queued to
 * NotificationWidgetUpdateHandlerJob and listeners get event 10. The delete still runs when the
 * list is empty.
 */
package app.model;

import app.audio.LogUtil;

import app.core.BackgroundTask;

import app.db.DbManager;

import app.event.NotificationCenter;

import app.inbox.InboxDao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.content.Intent;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.control.utils.NotificationWidgetUpdateHandlerJob;
import com.att.mobile.android.vvm.data.AppDatabase;

import java.util.ArrayList;

/**
 * Clears preferences and notifications, announces the unsaved messages as deleted, then deletes
 * them in one transaction.
 */
public final class DeleteUnsavedMessagesTask extends BackgroundTask {
    public DeleteUnsavedMessagesTask(String name) {
        super(name);
    }

    @Override
    public final void run() {
        ArrayList unsavedIds;
        // commit() writes synchronously, so the wiped preferences are on disk before the
        // notifications and database are touched.
        ModelManager.getInstance().preferences.sharedPreferences.edit().clear().commit();
        NotificationCenter.get().cancelAll();
        DbManager dbManager = ModelManager.getInstance().dbManager;
        synchronized (dbManager) {
            // Locks the same DbManager monitor that other tasks hold while using the DAO.
            unsavedIds = dbManager.inboxDao.getUnsavedMessageIds();
        }
        // An empty list skips the deletion notice, the update job and the event; the delete below
        // still runs.
        if (!unsavedIds.isEmpty()) {
            dbManager.notifyDeleted(unsavedIds);
            VVMApplication applicationContext = (VVMApplication) dbManager.context.getApplicationContext();
            Intent intent = new Intent("com.att.mobile.android.vvm.ACTION_UPDATE_NOTIFICATION");
            intent.setClass(applicationContext, NotificationWidgetUpdateHandlerJob.class);
            NotificationWidgetUpdateHandlerJob.enqueueWorkItem(applicationContext, intent);
            if (VVMApplication.loggingEnabled) {
                LogUtil.debug(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/DBManager", "DBManager.deleteUnsavedMessages() notifyListeners EVENTS.DELETE_FINISHED");
            }
            // Listeners are told through ModelManager before the rows are actually removed below.
            dbManager.modelManager.notifyListeners(10, null);
        }
        DbManager deletingManager = ModelManager.getInstance().dbManager;
        synchronized (deletingManager) {
            InboxDao inboxDao = deletingManager.inboxDao;
            AppDatabase database = inboxDao.__db;
            // Room throws here if this thread is inside a suspending transaction.
            database.assertNotSuspendingTransaction();
            SharedSQLiteStatement deleteStatement = inboxDao.deleteUnsavedStatement;
            // The acquired statement must go back to the SharedSQLiteStatement, so release sits in
            // the outer finally and runs even when beginTransaction throws.
            SupportSQLiteStatement statement = deleteStatement.acquire();
            // Runs the shared statement inside a transaction and always releases it
            try {
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    // Runs even if the delete throws; the exception still propagates after the
                    // statement is released.
                    database.endTransaction();
                }
            } finally {
                deleteStatement.release(statement);
            }
        }
    }
}
