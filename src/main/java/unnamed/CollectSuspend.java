/*
 * Holds the saved state of a suspended collection call. On resume it stores the result, sets the
 * top bit of label and re-enters FeedRelayHelpers.collectFlowSafely with this object, passing
 * nulls and false.
 */
package unnamed;

public final class CollectSuspend extends ContinuationImpl2 {
    public CollectOwner owner;
    public boolean ready;
    public FlowCollector collector;
    public FlowSource source;
    public int label;
    public CollectSuspend(CoroutineContinuation2 continuation) {
        super(continuation);
    }
    public Object result;
    @Override
    public final Object invokeSuspend(Object value) throws Throwable {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return FeedRelayHelpers.collectFlowSafely(null, null, false, this);
    }
}
