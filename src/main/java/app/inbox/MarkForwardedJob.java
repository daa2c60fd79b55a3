package app.inbox;

import android.content.Context;

import com.att.mobile.android.vvm.VVMApplication;

import block.SuspendBlock;
import callback.SuspendCallback;
import failure.ResultChecks;
import functions.SuspendFunction2;
import listeners.ChangeListener;
import operations.OperationQueue;
import result.VoidResult;
import scope.TaskScope;
import storage.DatabaseManager;
import sync.SyncRequest;

import java.util.Arrays;

/**
 * Marks rows as forwarded by _id. If any row changed, it then enqueues a sync request for the
 * pending uids.
 */
public final class MarkForwardedJob extends SuspendBlock implements SuspendFunction2 {
    public final InboxRepository repository;
    public final Long[] uids;

    public MarkForwardedJob(InboxRepository repository, Long[] uids, SuspendCallback callback) {
        super(callback);
        this.repository = repository;
        this.uids = uids;
    }

    @Override
    public final SuspendCallback create(SuspendCallback callback, Object value) {
        return new MarkForwardedJob(repository, uids, callback);
    }

    @Override
    public final Object invoke(Object scope, Object callback) {
        TaskScope taskScope = (TaskScope) scope;
        MarkForwardedJob job = (MarkForwardedJob) create((SuspendCallback) callback, taskScope);
        VoidResult unit = VoidResult.VALUE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwIfFailure(result);
        DatabaseManager dbManager = repository.dbManager;
        Long[] uids = this.uids;
        int updated;
        // The lock on dbManager covers the update and both notifications, so they run as one step
        // against other code that holds the same lock. The sync request is built after the lock is
        // released.
        synchronized (dbManager) {
            if (uids != null && uids.length != 0) {
                updated = ((InboxDao) dbManager.inboxDao).markForwardedByIds(uids);
                dbManager.onRowsUpdated(updated);
                ((ChangeListener) dbManager.listener).onDataChanged();
            } else {
                updated = 0;
            }
        }
        // This branch is skipped when uids was null or empty, or when no _id matched.
        if (updated > 0) {
            Long[] pending = repository.dbManager.getPendingUids();
            OperationQueue notifications = repository.notifications;
            Context appContext = VVMApplication.appContext;
            if (pending.length > 0) {
                SyncRequest request = new SyncRequest(appContext, 0);
                request.type = 5;
                request.uids = (Long[]) Arrays.copyOf(pending, pending.length);
                notifications.enqueue(request);
            }
        }
        return VoidResult.VALUE;
    }
}
