/*
 * A resumable continuation for NodeOwner.execute. On resume it stores the incoming result, sets
 * the sign bit of label (the flag the coroutine state machine reads to recognise a resumed
 * continuation) and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public final NodeOwner owner;
    public Object result;
    public int label;

    public SuspendWrapper(NodeOwner nodeOwner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = nodeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        this.result = obj2;
        this.label |= Integer.MIN_VALUE;
        Object outcome = NodeOwner.execute(this.owner, this);
        // The suspension marker passes through unchanged; any other outcome is wrapped in Result3.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return of8.box(outcome);
    }
}
