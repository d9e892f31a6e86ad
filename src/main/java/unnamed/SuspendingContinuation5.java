/*
 * Holds the state of a suspended StateOwner.resume call. invokeSuspend stores the resumed value,
 * sets the sign bit of label to mark a resumption, and calls resume again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation5 extends ContinuationImpl {
    public String key;
    public StateOwner target;
    public Object result;
    public int label;
    public final StateOwner owner;

    public SuspendingContinuation5(StateOwner stateOwner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
