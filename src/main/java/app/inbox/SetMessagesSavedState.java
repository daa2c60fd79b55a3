package app.inbox;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.common.Logger;
import app.model.ModelManager;
import app.db.DbManager;

import java.util.ArrayList;

/**
 * Sets one saved state on the messages with the given string ids and returns the updated row count
 * as an Integer.
 */
public final class SetMessagesSavedState extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final String[] $ids;
    public final int $savedState;
    public final MessageRepository this$0;

    public SetMessagesSavedState(MessageRepository messageRepository, String[] ids, int savedState, Continuation continuation) {
        super(continuation);
        this.this$0 = messageRepository;
        this.$ids = ids;
        this.$savedState = savedState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        String[] ids = this.$ids;
        return new SetMessagesSavedState(this.this$0, ids, this.$savedState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetMessagesSavedState) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        DbManager dbManager = this.this$0.dbManager;
        String[] ids = this.$ids;
        int savedState = this.$savedState;
        // Holds the dbManager monitor, as MarkMessageRead does, for the update and the listener
        // calls.
        synchronized (dbManager) {
            // A null or empty array returns 0 without touching the database or the listeners.
            if (ids != null) {
                if (ids.length != 0) {
                    int updatedCount = ((InboxDao) dbManager.inboxDao).updateSavedState(ids, savedState);
                    Logger.log("DBManager", "DBManager.setMessageSavedState() - saved state was set for " + updatedCount + " messages");
                    // Nothing was updated, so no listener is notified.
                    if (updatedCount <= 0) {
                        return new Integer(updatedCount);
                    }
                    // Only states 4 and 2 notify. With code 3 the list carries the updated count,
                    // not ids. Any other state is only logged.
                    if (savedState == 4) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(Long.valueOf(updatedCount));
                        ((ModelManager) dbManager.modelManager).notifyListeners(3, arrayList);
                    } else if (savedState == 2) {
                        ((ModelManager) dbManager.modelManager).notifyListeners(8, null);
                    }
                    Logger.log("DBManager", "DBManager.setMessagesSavedState() - " + updatedCount + " savedState=" + savedState);
                    return new Integer(updatedCount);
                }
            }
            return new Integer(0);
        }
    }
}
