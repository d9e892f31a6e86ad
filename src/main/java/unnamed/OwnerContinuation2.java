/*
 * The frame of a flow's collect: it saves the result, sets the top bit of state and re-enters
 * collect with itself as continuation and a null collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class OwnerContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final Flow this$0;

    public OwnerContinuation2(Flow relayConfigFlow, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.this$0 = relayConfigFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
