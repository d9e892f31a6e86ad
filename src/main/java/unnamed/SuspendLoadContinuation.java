/*
 * Continuation for a suspending updateScrollState call on NostrRelayCollector. It keeps the
 * loader, the resumed result and the label bits, and on resumption it re-enters updateScrollState,
 * passing itself.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLoadContinuation extends ContinuationImpl {
    public final NostrRelayCollector loader;
    public LazyListLayoutInfo suspendSource;
    public int label;
    public Object result;
    public int labelBits;

    public SuspendLoadContinuation(NostrRelayCollector nostrRelayCollector, Continuation coroutineContinuation2) {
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
