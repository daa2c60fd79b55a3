package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the carrier's voicemail server: an in-memory mailbox that the app's request code
 * calls through plain Java methods. It answers from its own state only; tests and runs deposit
 * what they need.
 */
public final class MailboxServer {
    private static final MailboxServer INSTANCE = new MailboxServer();

    /** A message in the mailbox. */
    public static final class Message {
        public final long uid;
        public final long time;
        public final String sender;
        public final String transcription;
        public final byte[] audio;
        public boolean read;
        public boolean deleted;

        Message(long uid, long time, String sender, String transcription, byte[] audio) {
            this.uid = uid;
            this.time = time;
            this.sender = sender;
            this.transcription = transcription;
            this.audio = audio;
        }
    }

    /** The account's set-up status, as the status check reads it. */
    public enum AccountStatus { READY, NEW, NO_NUMBER, NO_ACCOUNT, UNKNOWN }

    private final Map<Long, Message> messages = new LinkedHashMap<>();
    private AccountStatus accountStatus = AccountStatus.NEW;
    private boolean reachable = true;

    public static MailboxServer getInstance() {
        return INSTANCE;
    }

    /** Fails with IOException while the server is unreachable. */
    public synchronized AccountStatus accountStatus() throws java.io.IOException {
        if (!reachable) {
            throw new java.io.IOException("voicemail server unreachable");
        }
        return accountStatus;
    }

    public synchronized void setAccountStatus(AccountStatus status) {
        accountStatus = status;
    }

    public synchronized void setReachable(boolean reachable) {
        this.reachable = reachable;
    }

    public synchronized Message deposit(long uid, long time, String sender, String transcription, byte[] audio) {
        Message message = new Message(uid, time, sender, transcription, audio);
        messages.put(uid, message);
        return message;
    }

    public synchronized Message message(long uid) {
        return messages.get(uid);
    }

    public synchronized boolean markRead(long uid) {
        Message message = messages.get(uid);
        if (message == null || message.deleted) {
            return false;
        }
        message.read = true;
        return true;
    }

    public synchronized boolean delete(long uid) {
        Message message = messages.get(uid);
        if (message == null || message.deleted) {
            return false;
        }
        message.deleted = true;
        return true;
    }

    /** The messages not deleted, in the order they were deposited; fails while unreachable. */
    public synchronized List<Message> messages() throws java.io.IOException {
        accountStatus();
        List<Message> list = new ArrayList<>();
        for (Message message : messages.values()) {
            if (!message.deleted) {
                list.add(message);
            }
        }
        return list;
    }

    /** The audio of a message, as a download gets it; fails while unreachable. */
    public synchronized byte[] audio(long uid) throws java.io.IOException {
        accountStatus();
        return messages.get(uid).audio;
    }
}
