/*
 * Copies one InboxMessage's columns into final fields and looks up the sender's contact. Later
 * changes to the message are not seen by this row model.
 */
package model;

import android.content.Context;

import app.inbox.InboxMessage;
import contact.ContactInfo;

/**
 * The row model of one message: its inbox columns as the list shows them.
 */
public class VoiceMailItemViewModel extends VoiceMailItem {
    /** The message's delivery status: 3 once its audio is downloaded, 8 when it cannot be. */
    public final int state;
    public final String fileName;
    public final int readState;
    public final boolean showReadIcon;
    public final String transcription;

    public VoiceMailItemViewModel(InboxMessage message, Context context) {
        id = message.id;
        phoneNumber = message.phoneNumber;
        time = message.time;
        contact = ContactInfo.lookup(context, message.phoneNumber);
        state = message.deliveryStatus;
        fileName = message.fileName;
        readState = message.readState;
        // True only when readState is 1; any other value hides the read icon.
        showReadIcon = message.readState == 1;
        transcription = message.transcription;
    }

    @Override
    public String toString() {
        // Leaves the transcription and the contact out of the text.
        return "VoiceMailItemViewModel{id=" + id + ", phoneNumber=" + phoneNumber + ", state=" + state
                + ", fileName=" + fileName + ", readState=" + readState + "}";
    }
}
