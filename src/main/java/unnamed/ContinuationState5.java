/*
 * Holds the resume state for ConfigFlowMapper.a. invokeSuspend saves the result, sets the sign bit
 * of label, and calls a again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigFlowMapper owner;

    public ContinuationState5(ConfigFlowMapper owner, Continuation coroutineContinuationProfileViewModel2) {
        super(coroutineContinuationProfileViewModel2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
