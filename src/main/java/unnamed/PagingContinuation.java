/*
 * Re-enters ConfigFlowMapper.load when resumed: invokeSuspend stores the result, sets the top bit
 * of state and calls load with null and itself, returning what load returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ConfigFlowMapper flowMapper;

    public PagingContinuation(ConfigFlowMapper configFlowMapper, Continuation completion) {
        super(completion);
        this.flowMapper = configFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.flowMapper.collect(null, this);
    }
}
