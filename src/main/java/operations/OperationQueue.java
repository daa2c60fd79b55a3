package operations;

import app.inbox.InboxDao;
import app.inbox.InboxMessage;
import app.model.ModelManager;

import server.MailboxServer;
import sync.SyncRequest;

/**
 * Sends the app's requests to the voicemail server, in the order they are enqueued. Callers are
 * on a background thread, so each request is sent on the caller's thread.
 */
public final class OperationQueue {
    private static final OperationQueue INSTANCE = new OperationQueue();

    public static OperationQueue getInstance() {
        return INSTANCE;
    }

    public synchronized void enqueue(SyncRequest request) {
        MailboxServer server = MailboxServer.getInstance();
        switch (request.type) {
            case 5:
                for (Long uid : request.uids) {
                    server.delete(uid);
                }
                break;
            case 6:
                for (InboxMessage message : ((InboxDao) ModelManager.getInstance().dbManager.inboxDao).getVisibleMessages()) {
                    if (message.id != null && message.id == request.messageId) {
                        server.markRead(message.uid);
                    }
                }
                break;
            default:
                break;
        }
    }
}
