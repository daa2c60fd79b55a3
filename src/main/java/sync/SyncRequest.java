/*
 * A mutable request: the constructor sets context and flags, and the caller sets type, plus uids
 * or messageId, before passing it to OperationQueue.enqueue.
 */
package sync;

import android.content.Context;

/**
 * A request for the voicemail server: type 5 deletes the messages with the given uids, type 6
 * marks the message with the given id as read.
 */
public final class SyncRequest {
    public final Context context;
    public final int flags;
    public int type;
    public Long[] uids;
    public long messageId;

    public SyncRequest(Context context, int flags) {
        this.context = context;
        this.flags = flags;
    }
}
