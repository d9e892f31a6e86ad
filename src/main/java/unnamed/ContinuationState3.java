/*
 * Holds suspend-call progress: the L$ fields and label survive suspension, and invokeSuspend
 * stores the result, sets the label's sign bit and re-enters SuspendCalls.resume with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ContinuationState3 extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Function1 L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object result;
    public int label;

    public ContinuationState3(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.resume(null, null, null, null,
                null, null,
                null, this);
    }
}
