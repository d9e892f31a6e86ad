/*
 * Resumption frame for ConfigFlowSwitch.emit. On resume it stores the incoming result, sets the
 * top bit of flags, and calls emit again with itself as the continuation so the suspended emit
 * continues from this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final ConfigFlowSwitch collector;
    public int flags;
    public Object result;

    public FlowCollectContinuation(ConfigFlowSwitch configFlowSwitch, Continuation continuation) {
        super(continuation);
        this.collector = configFlowSwitch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
