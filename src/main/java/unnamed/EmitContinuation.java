/*
 * Resumes a suspended emit on a relay collector by re-entering emit with this object as its
 * continuation.
 */
package unnamed;

public final class EmitContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final RelaySyncCollector collector;

    public EmitContinuation(RelaySyncCollector relaySyncCollector, CoroutineContinuation2 coroutineContinuation2) {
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
