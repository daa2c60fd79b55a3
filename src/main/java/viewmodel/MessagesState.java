/*
 * Immutable snapshot that PlayerViewModel and PrepareMessagesTask post to the player's LiveData.
 * Every field is final and set once by the constructor, and together they tell the observer what
 * to do, with which list, where and why.
 */
package viewmodel;

import java.util.List;

/**
 * The player's message list with the position to show. resultCode tells why a changed list came:
 * 6 the shown message is gone, 8 a message was deleted or saved, 0 anything else.
 */
public final class MessagesState {
    public final MessagesStatus status;
    public final int position;
    public final List messages;
    public final int filterType;
    public final int resultCode;

    public MessagesState(MessagesStatus status, int position, List messages, int filterType, int resultCode) {
        this.status = status;
        this.position = position;
        this.messages = messages;
        this.filterType = filterType;
        this.resultCode = resultCode;
    }
}
