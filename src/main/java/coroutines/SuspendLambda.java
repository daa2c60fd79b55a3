/*
 * Gives every suspend body the same empty context and makes resuming one a direct call to
 * invokeSuspend with the result. completion is only stored for subclasses and is never resumed
 * here.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Base of the app's suspend bodies. They never suspend: resuming one runs its body on the caller's
 * thread.
 */
public abstract class SuspendLambda implements Continuation<Object> {
    public final Continuation completion;

    public SuspendLambda(Continuation completion) {
        this.completion = completion;
    }

    public abstract Continuation create(Continuation completion, Object value);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // No dispatch or state machine: the result goes straight to the body, and the body's
        // return value is dropped.
        invokeSuspend(result);
    }
}
