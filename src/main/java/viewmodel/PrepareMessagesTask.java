/*
 * A hand-written Kotlin coroutine body. create copies the captured values into a fresh instance
 * for a new continuation, invoke builds one such copy and runs it at once, and invokeSuspend does
 * the work without ever suspending. It reads the list as InboxMessage rows and posts a single BIND
 * state to the view model's state, always with result code 0.
 */
package viewmodel;

import app.inbox.InboxMessage;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body that picks the page to open: the message with messageId when the list has it,
 * else the given position. Then it asks the player to bind the pager there.
 */
public final class PrepareMessagesTask extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final int position;
    public final List messages;
    public final boolean autoPlay;
    public final PlayerViewModel viewModel;
    public final int filterType;
    public final String phoneNumber;
    public final long messageId;

    public PrepareMessagesTask(int position, List messages, boolean autoPlay, PlayerViewModel viewModel, int filterType,
            String phoneNumber, long messageId, Continuation continuation) {
        super(continuation);
        this.position = position;
        this.messages = messages;
        this.autoPlay = autoPlay;
        this.viewModel = viewModel;
        this.filterType = filterType;
        this.phoneNumber = phoneNumber;
        this.messageId = messageId;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new PrepareMessagesTask(this.position, this.messages, this.autoPlay, this.viewModel, this.filterType,
                this.phoneNumber, this.messageId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each launch runs on its own copy, so no instance is reused across runs.
        return ((PrepareMessagesTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed value carries a failure, which a coroutine body must check
        // before doing its work.
        kotlin.ResultKt.throwOnFailure(result);
        int position = this.position;
        // An auto-play run starts at the first message, unless a message was asked for.
        if (this.autoPlay) {
            position = 0;
        }
        // There is no break, so a later row with the same id overrides an earlier one, and a null
        // id never matches. Example: autoPlay with position 3 and the id found at index 5 gives 5;
        // autoPlay with the id absent gives 0; no autoPlay with the id absent keeps 3.
        for (int i = 0; i < this.messages.size(); i++) {
            Long id = ((InboxMessage) this.messages.get(i)).id;
            if (id != null && id == this.messageId) {
                position = i;
            }
        }
        this.viewModel.state.postValue(new MessagesState(MessagesStatus.BIND, position, this.messages, this.filterType, 0));
        return Unit.INSTANCE;
    }
}
