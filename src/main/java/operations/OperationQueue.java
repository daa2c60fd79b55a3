/*
 * Keeps one shared instance whose synchronized methods run one at a time. enqueue acts on delete
 * and mark-read requests at once; syncInbox copies new server messages into the inbox table and
 * the app's files; the greeting and password methods pass calls through to the server.
 * fetchGreetings alone runs on TaskRunner and reports through ModelManager's listeners instead of
 * returning a value.
 */
package operations;

import app.core.BackgroundTask;
import app.core.TaskRunner;
import app.db.DbManager;
import app.greeting.Greeting;
import app.event.NotificationCenter;
import app.inbox.InboxDao;
import app.inbox.InboxMessage;
import app.model.ModelManager;

import server.MailboxServer;
import sync.SyncRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Sends the app's requests to the voicemail server, in the order they are enqueued. Callers are
 * on a background thread, so each request is sent on the caller's thread.
 */
public final class OperationQueue {
    private static final OperationQueue INSTANCE = new OperationQueue();
    /** Event with the mailbox's greetings, an ArrayList of app.greeting.Greeting. */
    public static final int EVENT_GREETINGS = 11;
    /** Event: a request of the settings screens failed, the server cannot be reached. */
    public static final int EVENT_NETWORK_FAILURE = 12;
    /** Event: the recorded greeting is on the server and callers hear it. */
    public static final int EVENT_GREETING_SAVED = 13;

    public static OperationQueue getInstance() {
        return INSTANCE;
    }

    /**
     * Only types 5 and 6 do anything; any other type returns without a server call.
     */
    public synchronized void enqueue(SyncRequest request) {
        MailboxServer server = MailboxServer.getInstance();
        switch (request.type) {
            case 5:
                // Sends one delete per uid, in array order; uids must be set for type 5.
                for (Long uid : request.uids) {
                    server.delete(uid);
                }
                break;
            case 6:
                // Scans the visible messages for the row whose id equals messageId and marks that
                // row's server uid as read. If no row matches, nothing is sent.
                for (InboxMessage message : ModelManager.getInstance().dbManager.inboxDao.getVisibleMessages()) {
                    // id is a Long that may be null, so it is checked before it is unboxed for the
                    // comparison.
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
            // A uid already in the inbox is skipped, so repeated syncs insert each server message
            // only once.
            if (dao.getByUid(message.uid) != null) {
                continue;
            }
            // The row is written first; its id keys the transcription and file updates that
            // follow.
            long id = dao.insertMessage(message.uid, message.time, message.sender, 0, 0, 0, message.read ? 1 : 0);
            if (message.transcription != null) {
                dao.updateTranscription(message.transcription, id);
            }
            // The file is named after the uid: uid 42, for example, is stored as 42.amr in the
            // app's files directory.
            String fileName = message.uid + ".amr";
            // try-with-resources closes the stream even when the write throws; the IOException
            // then propagates out of syncInbox.
            try (FileOutputStream out = new FileOutputStream(new File(dbManager.context.getFilesDir(), fileName))) {
                out.write(server.audio(message.uid));
            }
            dao.updateFileById(id, message.uid, fileName);
        }
        // Runs once after the loop, even when no new message arrived.
        dbManager.refreshInbox();
        NotificationCenter.get().showUnreadCount(dbManager.getUnreadCount());
    }

    /** Reads the mailbox's greetings in the background; the answer is event 11, or 12 on failure. */
    public void fetchGreetings() {
        TaskRunner.execute(new BackgroundTask("fetchGreetings") {
            @Override
            public void run() {
                ArrayList<Greeting> list = new ArrayList<>();
                try {
                    MailboxServer server = MailboxServer.getInstance();
                    // Read once, so each greeting can be flagged active by comparing its type with
                    // this value.
                    String active = server.activeGreeting();
                    for (MailboxServer.Greeting greeting : server.greetings()) {
                        // equals is called on greeting.type, so a null active value leaves every
                        // greeting flagged inactive.
                        list.add(new Greeting(greeting.type, greeting.recordable, greeting.type.equals(active)));
                    }
                } catch (IOException e) {
                    ModelManager.getInstance().notifyListeners(EVENT_NETWORK_FAILURE, null);
                    return;
                }
                ModelManager.getInstance().notifyListeners(EVENT_GREETINGS, list);
            }
        });
    }

    /** Makes the greeting the one callers hear; false when the server refuses it. */
    public synchronized boolean activateGreeting(String type) throws IOException {
        return MailboxServer.getInstance().setActiveGreeting(type);
    }

    /** Sends the recording of the greeting and makes it the one callers hear. */
    public synchronized boolean uploadGreeting(String type, byte[] audio) throws IOException {
        MailboxServer server = MailboxServer.getInstance();
        // && short-circuits: if the upload is refused, the active greeting is left unchanged and
        // the method returns false.
        return server.uploadGreeting(type, audio) && server.setActiveGreeting(type);
    }

    /** Changes the mailbox password on the server, then in the app's store. */
    public synchronized void changePassword(String password) throws IOException {
        // The server is updated first; if that call throws, the password stored in the app is not
        // changed.
        MailboxServer.getInstance().setPassword(password);
        ModelManager.getInstance().setPassword(password);
    }
}
