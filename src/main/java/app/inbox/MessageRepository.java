package app.inbox;

import notifications.NotificationCenter;
import storage.DbManager;
import tlv.BerTlvUdpPortStoreProvider;

/**
 * The loaders query through the DAO in database. The writers go through dbManager and lock on it.
 */
public final class MessageRepository {
    public final InboxDao database;
    public final DbManager dbManager;
    public final NotificationCenter notifications;
    public static final BerTlvUdpPortStoreProvider lock = new BerTlvUdpPortStoreProvider(11);
    /**
     * volatile, so an instance published by one thread is fully visible to others.
     */
    public static volatile MessageRepository instance = null;

    public MessageRepository(InboxDao database, DbManager dbManager, NotificationCenter notificationCenter) {
        this.database = database;
        this.dbManager = dbManager;
        this.notifications = notificationCenter;
    }
}
