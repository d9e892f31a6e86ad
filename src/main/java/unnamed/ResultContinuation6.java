/*
 * Resumption record for ConfigFlowSwitch.emit: invokeSuspend stores the result, sets the sign bit
 * of label, and calls emit(null, this) again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation6 extends ContinuationImpl {
    public final ConfigFlowSwitch owner;
    public Object result;
    public int label;

    public ResultContinuation6(ConfigFlowSwitch owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For example label 1 becomes -2147483647; the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
