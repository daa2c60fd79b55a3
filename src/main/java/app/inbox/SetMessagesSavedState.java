/*
 * Sets the saved state of messages given by string ids and notifies model listeners. It matches
 * SetMessageIdsSavedState, but calls updateSavedState and always logs through Logger. Everything
 * runs while holding the DbManager monitor, and the updated row count is returned boxed.
 */
package app.inbox;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.common.Logger;
import app.db.DbManager;

import java.util.ArrayList;

public final class SetMessagesSavedState extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final String[] ids;
    public final int savedState;
    public final MessageRepository repository;

    public SetMessagesSavedState(MessageRepository repository, String[] ids, int savedState, Continuation continuation) {
        super(continuation);
        this.repository = repository;
        this.ids = ids;
        this.savedState = savedState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        String[] ids = this.ids;
        return new SetMessagesSavedState(this.repository, ids, this.savedState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetMessagesSavedState) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        DbManager dbManager = this.repository.dbManager;
        String[] ids = this.ids;
        int savedState = this.savedState;
        synchronized (dbManager) {
            // A null or empty id array returns 0 before any update or notification.
            if (ids != null) {
                if (ids.length != 0) {
                    int updatedCount = dbManager.inboxDao.updateSavedState(ids, savedState);
                    Logger.log("DBManager", "DBManager.setMessageSavedState() - saved state was set for " + updatedCount + " messages");
                    // No notification and no second log line are produced when no rows changed.
                    if (updatedCount <= 0) {
                        return new Integer(updatedCount);
                    }
                    // Example: setting state 4 on three ids that all update sends event 3 with a
                    // list holding 3L and returns 3. State 2 sends event 8 with null data, and any
                    // other state sends nothing.
                    if (savedState == 4) {
                        ArrayList counts = new ArrayList();
                        counts.add(Long.valueOf(updatedCount));
                        dbManager.modelManager.notifyListeners(3, counts);
                    } else if (savedState == 2) {
                        dbManager.modelManager.notifyListeners(8, null);
                    }
                    Logger.log("DBManager", "DBManager.setMessagesSavedState() - " + updatedCount + " savedState=" + savedState);
                    return new Integer(updatedCount);
                }
            }
            return new Integer(0);
        }
    }
}
