/*
 * Continuation for SizeResolution.resolve: it stores the resumed result and sets label's sign bit,
 * marking the call as a resumption, before re-entering resolve.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SizeResolution.resolve(null, null, null, this);
    }

    public SuspendingContinuation3(Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
    }
}
