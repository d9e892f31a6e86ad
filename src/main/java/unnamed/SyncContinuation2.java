/*
 * Keeps the locals of EventBus.post (its suspending request) in fields while it is suspended. invokeSuspend stores the
 * resumed value, sets the sign bit of label, and calls post again with null arguments, false, and
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;

/** Continuation state for {@link EventBus#request}. */
public final class SyncContinuation2 extends ContinuationImpl {
    public final EventBus owner;
    public Object result;
    public int label;
    public kotlinx.coroutines.sync.MutexImpl state;
    public String key;
    public boolean done;
    public String name;
    public String source;
    public String secret;
    public String token;

    public SyncContinuation2(EventBus owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.request(null, null, null, null, false, this);
    }
}
