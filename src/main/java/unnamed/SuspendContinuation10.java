/*
 * Keeps the suspended state of ResetStateAction.resetState; on resume it stores the result, marks
 * resumeLabel and calls resetState again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation10 extends ContinuationImpl {
    public Mutex collector;
    public VaultActivityRepository stepper;
    public Object result;
    public int resumeLabel;
    public final ResetStateAction owner;

    public SuspendContinuation10(ResetStateAction resettable, Continuation continuation) {
        super(continuation);
        this.owner = resettable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is or-ed in, so the lower bits of the label stay unchanged.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.resetState(null, this);
    }
}
