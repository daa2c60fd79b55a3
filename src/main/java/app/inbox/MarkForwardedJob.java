/*
 * Sets forward_state to 2 on inbox rows chosen by _id, then asks for a sync. The update and the
 * DbManager notifications run while holding the DbManager's monitor. After the lock is released,
 * if any row changed and uids are pending, a SyncRequest of type 5 carrying a copy of those uids
 * is enqueued on the repository's OperationQueue.
 */
package app.inbox;

import android.content.Context;

import com.att.mobile.android.vvm.VVMApplication;

import coroutines.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import operations.OperationQueue;
import kotlin.Unit;
import app.db.DbManager;
import sync.SyncRequest;

import java.util.Arrays;

public final class MarkForwardedJob extends SuspendLambda implements Function2 {
    public final MessageRepository repository;
    /**
     * Row _id values passed straight to markForwardedByIds. A null or empty array means no update
     * and no sync.
     */
    public final Long[] ids;

    public MarkForwardedJob(MessageRepository repository, Long[] ids, Continuation callback) {
        super(callback);
        this.repository = repository;
        this.ids = ids;
    }

    /**
     * The value argument is ignored. Each run gets a new job holding the same repository and ids
     * array.
     */
    @Override
    public final Continuation create(Continuation callback, Object value) {
        return new MarkForwardedJob(repository, ids, callback);
    }

    /**
     * Builds a fresh job and calls its invokeSuspend with Unit directly, returning Unit whatever
     * the body produced.
     */
    @Override
    public final Object invoke(Object scope, Object callback) {
        MarkForwardedJob job = (MarkForwardedJob) create((Continuation) callback, scope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DbManager dbManager = repository.dbManager;
        Long[] ids = this.ids;
        int updated;
        // Holding the lock makes the update and both notifications one step for any other code
        // that synchronizes on the same DbManager. The sync request is built after the lock is
        // released.
        synchronized (dbManager) {
            if (ids != null && ids.length != 0) {
                updated = dbManager.inboxDao.markForwardedByIds(ids);
                dbManager.onRowsUpdated(updated);
                dbManager.listener.onDataChanged();
            } else {
                updated = 0;
            }
        }
        // This branch is skipped when ids was null or empty, or when no _id matched.
        if (updated > 0) {
            // Arrays.copyOf gives the request its own array, so later writes to pending do not
            // reach the queued request.
            Long[] pending = repository.dbManager.getPendingUids();
            OperationQueue requestQueue = repository.requestQueue;
            Context appContext = VVMApplication.appContext;
            if (pending.length > 0) {
                SyncRequest request = new SyncRequest(appContext, 0);
                request.type = 5;
                request.uids = Arrays.copyOf(pending, pending.length);
                requestQueue.enqueue(request);
            }
        }
        return Unit.INSTANCE;
    }
}
