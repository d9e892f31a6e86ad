/*
 * Continuation frame for ConfigFlowMapper.run; on resume it stores the result, sets the sign bit
 * of resumeIndex and re-enters run with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {

    public Object result;
    public int resumeIndex;

    public final ConfigFlowMapper owner;

    public ValueContinuation(ConfigFlowMapper within, Continuation continuation) {
        super(continuation);
        this.owner = within;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeIndex |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
