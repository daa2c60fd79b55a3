/*
 * Marks one message as read and then queues a sync request for it. The database update, the
 * listener notification and the widget update all run while holding the DbManager monitor, so
 * other writers that lock on it cannot interleave. The request queue work happens after the lock
 * is released.
 */
package app.inbox;

import android.content.Context;

import kotlin.Unit;
import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.data.AppDatabase;
import kotlin.coroutines.Continuation;
import app.common.Logger;
import operations.OperationQueue;
import sync.SyncRequest;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import app.db.DbManager;

import java.util.ArrayList;

public final class MarkMessageRead extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final long messageId;
    public final MessageRepository repository;

    public MarkMessageRead(MessageRepository repository, long messageId, Continuation continuation) {
        super(continuation);
        this.repository = repository;
        this.messageId = messageId;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new MarkMessageRead(this.repository, this.messageId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MarkMessageRead markMessageRead = (MarkMessageRead) create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        markMessageRead.invokeSuspend(unit);
        // The body's result is dropped; invoke always yields Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        DbManager dbManager = this.repository.dbManager;
        long messageId = this.messageId;
        synchronized (dbManager) {
            // A one-element list carrying the id, handed to listeners with event code 2.
            ArrayList readIds = new ArrayList();
            readIds.add(Long.valueOf(messageId));
            InboxDao inboxDao = dbManager.inboxDao;
            AppDatabase appDatabase = inboxDao.__db;
            appDatabase.assertNotSuspendingTransaction();
            SharedSQLiteStatement markReadStatement = inboxDao.markReadStatement;
            // The shared statement is borrowed from Room and must be released in the outer
            // finally, even when the update throws.
            SupportSQLiteStatement statement = markReadStatement.acquire();
            statement.bindLong(1, messageId);
            int updatedCount;
            try {
                // The update runs in its own transaction; without setTransactionSuccessful,
                // endTransaction rolls it back.
                appDatabase.beginTransaction();
                try {
                    updatedCount = statement.executeUpdateDelete();
                    appDatabase.setTransactionSuccessful();
                } finally {
                    appDatabase.endTransaction();
                }
            } finally {
                markReadStatement.release(statement);
            }
            Logger.log("DBManager",
                    "DBManager.setMessagesReadState() - true. read state was set for " + updatedCount + " messages");
            // Listeners are told even when updatedCount is 0, for example when the id matches no
            // row.
            dbManager.modelManager.notifyListeners(2, readIds);
            Logger.log("DBManager", "DBManager.setMessagesReadState() - " + updatedCount + " messages were marked as saved");
            dbManager.modelManager.sendWidgetUpdate();
        }
        OperationQueue requestQueue = this.repository.requestQueue;
        Context context = VVMApplication.appContext;
        long notifiedMessageId = this.messageId;
        // An id of -1 skips the sync request, while the local update above still runs for it.
        if (notifiedMessageId != -1L) {
            // Request type 6 carries the message id so the queue can act on this single message.
            SyncRequest request = new SyncRequest(context, 0);
            request.type = 6;
            request.messageId = notifiedMessageId;
            requestQueue.enqueue(request);
        }
        return Unit.INSTANCE;
    }
}
