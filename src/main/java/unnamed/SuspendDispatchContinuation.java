/*
 * Resume state for ja9.a, with slots for a job, a collector, a gate and two further values.
 */
package unnamed;

public final class SuspendDispatchContinuation extends ContinuationImpl {
    public CancellableJob first;
    public ka9 collector;
    public SingleUseGate second;
    public Object third;
    public Object fourth;
    public Object result;
    public int label;
    public final ja9 source;

    public SuspendDispatchContinuation(ja9 source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The value returned by the call is ignored, and invokeSuspend always reports
        // COROUTINE_SUSPENDED to its caller.
        this.source.a(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
