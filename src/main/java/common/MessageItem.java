/*
 * Copies an inbox row into fixed fields and adds fields that the contact lookup fills in later.
 * Being Serializable lets it be written into a Bundle or Intent.
 */
package common;

import android.net.Uri;

import java.io.Serializable;

import app.inbox.InboxMessage;

/**
 * One message as a player page shows it: the inbox row's values and what the contact lookup adds.
 */
public final class MessageItem implements Serializable {
    public final long id;
    public final long time;
    public final String phoneNumber;
    public final String transcription;
    public final String fileName;
    public final int readState;
    public final int savedState;
    public String displayName;
    public String phoneTypeLabel;
    /** Not kept in a saved page: the contact lookup sets it again. */
    public transient Uri photoUri;
    public String contactKey;
    public Long contactId;

    public MessageItem(InboxMessage message) {
        this.id = message.id;
        this.time = message.time;
        this.phoneNumber = message.phoneNumber;
        this.transcription = message.transcription;
        this.fileName = message.fileName;
        this.readState = message.readState;
        this.savedState = message.savedState;
        // The display name starts as the number, so a page shows the number until a contact name
        // replaces it.
        this.displayName = message.phoneNumber;
    }
}
