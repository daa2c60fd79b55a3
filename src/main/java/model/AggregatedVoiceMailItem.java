/*
 * Copies a ConversationSummary's id, number, time and counts into the row fields and looks up the
 * number's contact with the given context.
 */
package model;

import android.content.Context;

import app.inbox.ConversationSummary;
import contact.ContactInfo;

/**
 * The row model of the messages of one number: their newest time and read and unread counts.
 */
public class AggregatedVoiceMailItem extends VoiceMailItem {
    public final int unreadCount;
    public final int readCount;

    public AggregatedVoiceMailItem(ConversationSummary summary, Context context) {
        id = summary.id;
        phoneNumber = summary.phoneNumber;
        time = summary.time;
        // The lookup runs for every item built, and the adapter builds a new item on each bind.
        contact = ContactInfo.lookup(context, summary.phoneNumber);
        unreadCount = summary.unreadCount;
        readCount = summary.readCount;
    }
}
