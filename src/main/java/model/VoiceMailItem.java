/*
 * Plain mutable fields that row binding reads and that subclasses fill in their constructors.
 */
package model;

import contact.ContactInfo;

/**
 * One row of the message list: the message (or the newest message of a number) and its sender's
 * contact, which is null for a number not in the phone's contacts.
 */
public class VoiceMailItem {
    /**
     * For a per-number row this is the ConversationSummary's id, which is the id that selection
     * keeps.
     */
    public long id;
    public String phoneNumber;
    public ContactInfo contact;
    public long time;
    /** Copied from the adapter when the row is bound. */
    public boolean editMode;
    public boolean selected;
}
