/*
 * Holds the suspended state of owner.sync. Resuming stores the result, sets the top bit of label
 * and calls sync again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public EmptyMarker state;
    public Object result;
    public int label;
    public final SyncCoordinator owner;
    public SyncContinuation(SyncCoordinator owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.sync(this);
    }
}
