/*
 * Immutable summary row for one phone number; id is a boxed Long that can hold null, while uid,
 * time and the two counts are primitives.
 */
package app.inbox;

/**
 * The messages of one phone number: the newest time and the read and unread counts.
 */
public final class ConversationSummary {
    public final Long id;
    public final long uid;
    public final long time;
    public final String phoneNumber;
    public final int readCount;
    public final int unreadCount;

    public ConversationSummary(Long id, long uid, long time, String phoneNumber, int readCount, int unreadCount) {
        this.id = id;
        this.uid = uid;
        this.time = time;
        this.phoneNumber = phoneNumber;
        this.readCount = readCount;
        this.unreadCount = unreadCount;
    }
}
