/*
 * Resumes a suspended emit on a relay collector by re-entering emit with this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RelaySyncCollector collector;

    public EmitContinuation(RelaySyncCollector relaySyncCollector, Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
        this.collector = relaySyncCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping the low bits intact, before calling back into emit
        // with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
