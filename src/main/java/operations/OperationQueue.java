package operations;

import app.db.DbManager;
import app.event.NotificationCenter;
import app.inbox.InboxDao;
import app.inbox.InboxMessage;
import app.model.ModelManager;

import server.MailboxServer;
import sync.SyncRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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

    /**
     * Fetches the server's messages that the inbox lacks: the header as a row, the audio into the
     * app's files, the transcription. Then refreshes the inbox (event 1) and the new-voicemail
     * notification. Fails with IOException when the server cannot be reached.
     */
    public synchronized void syncInbox() throws IOException {
        MailboxServer server = MailboxServer.getInstance();
        DbManager dbManager = ModelManager.getInstance().dbManager;
        InboxDao dao = dbManager.inboxDao;
        for (MailboxServer.Message message : server.messages()) {
            if (dao.getByUid(message.uid) != null) {
                continue;
            }
            long id = dao.insertMessage(message.uid, message.time, message.sender, 0, 0, 0, message.read ? 1 : 0);
            if (message.transcription != null) {
                dao.updateTranscription(message.transcription, id);
            }
            String fileName = message.uid + ".amr";
            try (FileOutputStream out = new FileOutputStream(new File(dbManager.context.getFilesDir(), fileName))) {
                out.write(server.audio(message.uid));
            }
            dao.updateFileById(id, message.uid, fileName);
        }
        dbManager.refreshInbox();
        NotificationCenter.get().showUnreadCount(dbManager.getUnreadCount());
    }
}
