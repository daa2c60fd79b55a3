/*
 * Sets the saved state of messages given by numeric ids and tells model listeners about the
 * change. The work runs while holding the DbManager monitor, so it cannot interleave with other
 * writers that lock on it. The updated row count is returned boxed for MessageRepository to unbox.
 */
package app.inbox;

import android.util.Log;

import kotlin.Unit;
import com.att.mobile.android.vvm.VVMApplication;
import kotlin.coroutines.Continuation;
import app.db.DbManager;

import java.util.ArrayList;

public final class SetMessageIdsSavedState extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final Long[] ids;
    public final int savedState;
    public final MessageRepository repository;

    public SetMessageIdsSavedState(MessageRepository repository, Long[] ids, int savedState, Continuation continuation) {
        super(continuation);
        this.repository = repository;
        this.ids = ids;
        this.savedState = savedState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        Long[] ids = this.ids;
        return new SetMessageIdsSavedState(this.repository, ids, this.savedState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetMessageIdsSavedState) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        DbManager dbManager = this.repository.dbManager;
        Long[] ids = this.ids;
        int savedState = this.savedState;
        synchronized (dbManager) {
            // A null or empty id array returns 0 without touching the database or notifying
            // anyone.
            if (ids != null) {
                if (ids.length != 0) {
                    int updatedCount = dbManager.inboxDao.updateSavedStateByIds(ids, savedState);
                    if (VVMApplication.loggingEnabled) {
                        Log.d("VVM_" + VVMApplication.LOG_TAG + "/" + "DBManager", "DBManager.setMessageSavedState() savedState=" + savedState + updatedCount + " messages");
                    }
                    // Zero or fewer updated rows returns at once, so listeners hear only about
                    // real changes.
                    if (updatedCount <= 0) {
                        return new Integer(updatedCount);
                    }
                    // State 4 sends event 3 with the updated count. For example, ids [5, 9] both
                    // updated gives a list holding 2L. State 2 sends event 8 with no data, and any
                    // other state sends nothing.
                    if (savedState == 4) {
                        ArrayList counts = new ArrayList();
                        counts.add(Long.valueOf(updatedCount));
                        dbManager.modelManager.notifyListeners(3, counts);
                    } else if (savedState == 2) {
                        dbManager.modelManager.notifyListeners(8, null);
                    }
                    return new Integer(updatedCount);
                }
            }
            return new Integer(0);
        }
    }
}
