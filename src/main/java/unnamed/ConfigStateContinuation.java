/*
 * Resume point for FlowCollector.emit: it stores the delivered result and re-enters emit with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConfigStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public ConfigStateContinuation(FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so emit continues from its saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
