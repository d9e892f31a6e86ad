/*
 * Holds the suspended state of RelaySyncCollector.emit: the resumed value goes into result and the
 * state machine's position into label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RelaySyncEmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final RelaySyncCollector owner;

    public RelaySyncEmitContinuation(final RelaySyncCollector owner, final Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit of label, then re-enters emit with a null value and this object, which
        // carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
