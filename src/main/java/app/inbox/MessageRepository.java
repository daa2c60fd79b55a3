/*
 * Gives the inbox screens one shared entry point for reads and writes on inbox messages. Each
 * method builds a suspend-lambda class with a null continuation and calls invokeSuspend directly,
 * so the call runs synchronously and the result is cast from Object.
 */
package app.inbox;

import app.db.DbManager;
import app.model.ModelManager;

import kotlin.Unit;

import operations.OperationQueue;

import java.util.List;

/**
 * The loaders query through the DAO in inboxDao. The writers go through dbManager and lock on it.
 */
public final class MessageRepository {
    public final InboxDao inboxDao;
    public final DbManager dbManager;
    public final OperationQueue requestQueue;
    /**
     * Guards the lazy creation of instance.
     */
    public static final Object lock = new Object();
    public static volatile MessageRepository instance = null;

    public MessageRepository(InboxDao inboxDao, DbManager dbManager, OperationQueue requestQueue) {
        this.inboxDao = inboxDao;
        this.dbManager = dbManager;
        this.requestQueue = requestQueue;
    }

    /**
     * The first call builds the repository from the ModelManager's DbManager and the shared
     * OperationQueue. Later calls return the same object.
     */
    public static MessageRepository getInstance() {
        synchronized (lock) {
            if (instance == null) {
                DbManager dbManager = ModelManager.getInstance().dbManager;
                instance = new MessageRepository(dbManager.inboxDao, dbManager, OperationQueue.getInstance());
            }
            return instance;
        }
    }

    // The suspend bodies below run on the caller's thread, which must not be the main thread.

    public final List<InboxMessage> getMessages(String phoneNumber, int folder) {
        // A null phoneNumber returns messages for every number. Folder 3 selects saved messages,
        // and any other value selects the rest.
        return (List<InboxMessage>) new MessageListLoader(this, phoneNumber, folder, null).invokeSuspend(Unit.INSTANCE);
    }

    public final List<ConversationSummary> getConversations() {
        return (List<ConversationSummary>) new ConversationSummaryLoader(this, null).invokeSuspend(Unit.INSTANCE);
    }

    public final List<ConversationSummary> getSavedConversations() {
        return (List<ConversationSummary>) new SavedConversationSummaryLoader(this, null).invokeSuspend(Unit.INSTANCE);
    }

    public final void markRead(long messageId) {
        new MarkMessageRead(this, messageId, null).invokeSuspend(Unit.INSTANCE);
    }

    public final int setSavedState(String[] ids, int savedState) {
        // The loader returns a boxed Integer, which is unboxed here; 0 means no update or empty
        // input.
        return (Integer) new SetMessagesSavedState(this, ids, savedState, null).invokeSuspend(Unit.INSTANCE);
    }

    public final int setSavedState(Long[] ids, int savedState) {
        return (Integer) new SetMessageIdsSavedState(this, ids, savedState, null).invokeSuspend(Unit.INSTANCE);
    }

    public final void markForwarded(Long[] ids) {
        new MarkForwardedJob(this, ids, null).invokeSuspend(Unit.INSTANCE);
    }

    public final void forwardByPhoneNumbers(String[] phoneNumbers, boolean savedOnly) {
        new ForwardByPhoneJob(this, phoneNumbers, savedOnly, null).invokeSuspend(Unit.INSTANCE);
    }
}
