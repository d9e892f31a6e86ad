/*
 * Resumption state for the dispatcher's collect call. invokeSuspend keeps the delivered result,
 * sets the top bit of label and calls collect again, passing this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFunctionDispatcher dispatcher;

    public ContinuationState4(SuspendFunctionDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.collect(null, this);
    }
}
