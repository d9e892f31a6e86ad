/*
 * Suspension frame for FilteredFlow.collect (FilteredFlow is a kotlinx Flow; the frame holds it as
 * one): on resume it stores the result, sets the sign bit of label to mark re-entry, and calls
 * collect again with itself so the call continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResumeState2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.Flow owner;

    public SuspendResumeState2(kotlinx.coroutines.flow.Flow filteredFlow, Continuation continuation) {
        super(continuation);
        this.owner = filteredFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
