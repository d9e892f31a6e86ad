/*
 * Coroutine continuation for the owner's emit. It holds the resumed result and, across suspension,
 * a saved emitter, value and index.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class OwnerContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RelaySyncCollector owner;
    public Flow savedCoroutine;
    public Object savedValue;
    public int savedIndex;

    public OwnerContinuation4(RelaySyncCollector launchRecommendedDialog4, Continuation parentContinuation) {
        super(parentContinuation);
        this.owner = launchRecommendedDialog4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, so emit can reuse this continuation
        // rather than build a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
