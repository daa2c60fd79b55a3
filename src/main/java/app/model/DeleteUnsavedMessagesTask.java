package app.model;

import app.audio.LogUtil;

import app.core.BackgroundTask;

import app.db.DbManager;

import app.event.NotificationCenter;

import app.inbox.InboxDao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.control.utils.NotificationWidgetUpdateHandlerJob;
import com.att.mobile.android.vvm.data.AppDatabase;

import java.util.ArrayList;

/**
 * Clears preferences and notifications, announces the unsaved messages as deleted, then deletes
 * them in one transaction.
 */
public final class DeleteUnsavedMessagesTask extends BackgroundTask {
    public DeleteUnsavedMessagesTask(String str) {
        super(str);
    }

    @Override
    public final void run() {
        ArrayList s;
        ((SharedPreferences) ModelManager.getInstance().preferences.sharedPreferences).edit().clear().commit();
        NotificationCenter.get().cancelAll();
        DbManager dbManager = ModelManager.getInstance().dbManager;
        synchronized (dbManager) {
            s = ((InboxDao) dbManager.inboxDao).getUnsavedMessageIds();
        }
        // Listeners and the notification job are told only when the list has entries; event 10 is
        // sent with no payload.
        if (!s.isEmpty()) {
            dbManager.notifyDeleted(s);
            VVMApplication applicationContext = (VVMApplication) ((Context) dbManager.context).getApplicationContext();
            Intent intent = new Intent("com.att.mobile.android.vvm.ACTION_UPDATE_NOTIFICATION");
            intent.setClass(applicationContext, NotificationWidgetUpdateHandlerJob.class);
            NotificationWidgetUpdateHandlerJob.enqueueWorkItem(applicationContext, intent);
            if (VVMApplication.loggingEnabled) {
                LogUtil.debug(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/DBManager", "DBManager.deleteUnsavedMessages() notifyListeners EVENTS.DELETE_FINISHED");
            }
            ((ModelManager) dbManager.modelManager).notifyListeners(10, null);
        }
        DbManager dbManager2 = ModelManager.getInstance().dbManager;
        synchronized (dbManager2) {
            InboxDao inboxDao = (InboxDao) dbManager2.inboxDao;
            AppDatabase database = inboxDao.__db;
            database.assertNotSuspendingTransaction();
            SharedSQLiteStatement messageDao = inboxDao.firstStatement;
            SupportSQLiteStatement acquire = messageDao.acquire();
            // Runs the shared statement inside a transaction and always releases it
            try {
                database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    // Runs even if the delete throws; the exception still propagates after the
                    // statement is released.
                    database.endTransaction();
                }
            } finally {
                messageDao.release(acquire);
            }
        }
    }
}
