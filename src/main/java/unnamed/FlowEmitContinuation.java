/*
 * Resumption frame for NostrRelayCollector.dispatch. When resumed, it stores the incoming result,
 * sets the top bit of flags, and calls dispatch again with itself as the continuation, so the
 * suspended dispatch call carries on from this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public final NostrRelayCollector emitter;

    public FlowEmitContinuation(NostrRelayCollector nostrRelayCollector, Continuation continuation) {
        super(continuation);
        this.emitter = nostrRelayCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.emitter.dispatch(null, this);
    }
}
