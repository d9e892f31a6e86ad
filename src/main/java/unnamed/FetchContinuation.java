/*
 * Continuation that, when resumed, records the result and re-enters dx1.z with only itself set. It
 * then always returns COROUTINE_SUSPENDED, whatever that call gave back.
 */
package unnamed;

public final class FetchContinuation extends ii1 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the suspend function's state machine.
        label |= 0x80000000;
        dx1.z(null, null, null, null, null, null, null, null, null, null, null, this);
        return yk1.COROUTINE_SUSPENDED;
    }

    public FetchContinuation(hi1 completion) {
        super(completion);
    }
}
