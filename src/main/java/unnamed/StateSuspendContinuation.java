/*
 * Suspension state for SuspendHelpers.awaitWithTimeout. It keeps the scope and block across a
 * suspension and re-enters that static helper with itself on resume.
 */
package unnamed;

public final class StateSuspendContinuation extends ContinuationImpl2 {

    public FlowScope scope;

    public Function1 block;

    public int label;

    public Object result;

    public StateSuspendContinuation(CoroutineContinuation2 coroutineContinuation2) {
        super(coroutineContinuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.awaitWithTimeout(null, 0L, null, this);
    }
}
