/*
 * An immutable copy of one inbox row. Its public final fields are set once by the constructor, in
 * the same order as its parameters.
 */
package app.inbox;

/**
 * One row of the inbox table.
 */
public final class InboxMessage {
    /**
     * Boxed, so a row can carry no _id; the other numeric columns are primitives and can never be
     * null.
     */
    public final Long id;
    public final long uid;
    public final long time;
    public final String phoneNumber;
    public final String transcription;
    public final String fileName;
    /**
     * Compared with 4 by the bulk delete of InboxStatement kind 3, which keeps the rows holding
     * that value.
     */
    public final int savedState;
    public final int forwardState;
    public final int tuiSkipped;
    public final int urgent;
    public final int deliveryStatus;
    public final int wasDownloaded;
    public final int canOverwrite;
    /**
     * Set to 1 for a single row by InboxStatement kind 2.
     */
    public final int readState;
    public final int watsonTranscription;

    public InboxMessage(Long id, long uid, long time, String phoneNumber, String transcription, String fileName,
            int savedState, int forwardState, int tuiSkipped, int urgent, int deliveryStatus, int wasDownloaded,
            int canOverwrite, int readState, int watsonTranscription) {
        this.id = id;
        this.uid = uid;
        this.time = time;
        this.phoneNumber = phoneNumber;
        this.transcription = transcription;
        this.fileName = fileName;
        this.savedState = savedState;
        this.forwardState = forwardState;
        this.tuiSkipped = tuiSkipped;
        this.urgent = urgent;
        this.deliveryStatus = deliveryStatus;
        this.wasDownloaded = wasDownloaded;
        this.canOverwrite = canOverwrite;
        this.readState = readState;
        this.watsonTranscription = watsonTranscription;
    }
}
