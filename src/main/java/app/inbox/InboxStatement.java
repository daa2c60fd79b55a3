/*
 * Supplies the SQL for Room's reusable compiled statements on the inbox table. One class serves
 * every update, insert and delete, and the kind given at construction picks the text that
 * createQuery returns. Because kind is final and set before the Room base class asks for the
 * query, one object always stands for one statement.
 */
package app.inbox;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The inbox table's shared statements; kind picks the SQL (see the InboxDao methods that bind it).
 */
public final class InboxStatement extends SharedSQLiteStatement {
    public final int kind;

    public InboxStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (kind) {
            case 0:
                return "UPDATE inbox SET transcription = ? WHERE _id = ?";
            case 1:
                return "UPDATE inbox SET watson_transcription = ? WHERE _id = ?";
            case 2:
                return "UPDATE inbox SET read_state = 1 WHERE _id = ?";
            case 3:
                // Removes every row except those with saved_state 4, and has no placeholder to
                // bind.
                return "DELETE FROM inbox WHERE saved_state != 4";
            case 4:
                return "DELETE FROM inbox WHERE _id = ?";
            case 6:
                return "UPDATE inbox SET saved_state = ?, forward_state = ?, tuiskipped = ?, watson_transcription = ? WHERE _id = ?";
            case 7:
                return "UPDATE inbox SET uid = ?, urgent = ? WHERE _id = ?";
            case 8:
                return "INSERT INTO inbox (uid, time, phone_number, saved_state, urgent, delivery_status, read_state) VALUES (?, ?, ?, ?, ?, ?, ?)";
            case 9:
                return "UPDATE inbox SET uid = ?, file_name = ?, delivery_status = ?, was_downloaded = ? WHERE _id = ?";
            case 10:
                return "UPDATE inbox SET transcription = ?, watson_transcription = ? WHERE _id = ?";
            // Reached by kind 5 and by any other unlisted kind, which all become the single
            // saved_state update.
            default:
                return "UPDATE inbox SET saved_state = ? WHERE _id = ?";
        }
    }
}
