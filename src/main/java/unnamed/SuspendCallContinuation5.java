/*
 * Marks the continuation as resumed by setting the sign bit of label, stores the resumed result,
 * then re-enters mapper.collect with a null first argument and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class SuspendCallContinuation5 extends ContinuationImpl {
    public final Flow mapper;
    public Object result;
    public int label;

    public SuspendCallContinuation5(Flow configFlowMapper, Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
        this.mapper = configFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.collect(null, this);
    }
}
