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

    /** A greeting callers can hear: a standard one, or one the user records (recordable). */
    public static final class Greeting {
        public final String type;
        public final boolean recordable;
        public byte[] audio;

        Greeting(String type, boolean recordable) {
            this.type = type;
            this.recordable = recordable;
        }
    }

    private final Map<String, Greeting> greetings = new LinkedHashMap<>();
    private String activeGreeting;
    private String password;

    /** Offers a greeting type (kept in the order added). */
    public synchronized Greeting addGreeting(String type, boolean recordable) {
        Greeting greeting = new Greeting(type, recordable);
        greetings.put(type, greeting);
        return greeting;
    }

    public synchronized void removeGreeting(String type) {
        greetings.remove(type);
        if (type.equals(activeGreeting)) {
            activeGreeting = null;
        }
    }

    /** The greetings offered; fails while unreachable. */
    public synchronized List<Greeting> greetings() throws java.io.IOException {
        accountStatus();
        return new ArrayList<>(greetings.values());
    }

    /** The type callers hear, or null; fails while unreachable. */
    public synchronized String activeGreeting() throws java.io.IOException {
        accountStatus();
        return activeGreeting;
    }

    /**
     * Makes the type the one callers hear; false for an unknown type or a recordable one not
     * recorded yet. Fails while unreachable.
     */
    public synchronized boolean setActiveGreeting(String type) throws java.io.IOException {
        accountStatus();
        Greeting greeting = greetings.get(type);
        if (greeting == null || (greeting.recordable && greeting.audio == null)) {
            return false;
        }
        activeGreeting = type;
        return true;
    }

    /** Stores the recording of a recordable type; false for another type. Fails while unreachable. */
    public synchronized boolean uploadGreeting(String type, byte[] audio) throws java.io.IOException {
        accountStatus();
        Greeting greeting = greetings.get(type);
        if (greeting == null || !greeting.recordable) {
            return false;
        }
        greeting.audio = audio;
        return true;
    }

    /** The mailbox password, or null before one is set. */
    public synchronized String password() {
        return password;
    }

    /** Fails while unreachable. */
    public synchronized void setPassword(String password) throws java.io.IOException {
        accountStatus();
        this.password = password;
    }
}
