/*
 * Holds the suspended state of RelaySyncCollector.emit: the resumed value goes into result and the
 * state machine's position into label.
 */
package unnamed;

public final class RelaySyncEmitContinuation extends ContinuationImpl2 {

    public Object result;

    public int label;

    public final RelaySyncCollector owner;

    public RelaySyncEmitContinuation(final RelaySyncCollector owner, final CoroutineContinuation2 coroutineContinuation2) {
        this.owner = owner;
        super(coroutineContinuation2);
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
