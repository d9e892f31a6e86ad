/*
 * Continuation for a suspending updateScrollState call on NostrRelayCollector. It keeps the
 * loader, the resumed result and the label bits, and on resumption it re-enters updateScrollState,
 * passing itself.
 */
package unnamed;

public final class SuspendLoadContinuation extends ContinuationImpl2 {
    public final NostrRelayCollector loader;
    public PagerState suspendSource;
    public int label;
    public Object result;
    public int labelBits;

    public SuspendLoadContinuation(NostrRelayCollector nostrRelayCollector, CoroutineContinuation2 coroutineContinuation2) {
        super(coroutineContinuation2);
        this.loader = nostrRelayCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.loader.updateScrollState(null, this);
    }
}
