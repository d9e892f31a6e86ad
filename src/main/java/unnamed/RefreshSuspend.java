/*
 * Holds the state of a suspended call. On resume it keeps the value, sets label's top bit,
 * re-enters PagerGesture.establishTextInputSession with this object, and always reports
 * COROUTINE_SUSPENDED.
 */
package unnamed;

public final class RefreshSuspend extends ContinuationImpl2 {
    public int label;
    public RefreshSuspend(CoroutineContinuation2 continuation) {
        super(continuation);
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        PagerGesture.establishTextInputSession(null, null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
