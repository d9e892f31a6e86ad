/*
 * A continuation that, on resume, stores the incoming value in result, sets the top bit of label,
 * and calls block again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RetryContinuation3 extends ContinuationImpl {
    public final SuspendLambda block;
    public Object result;
    public int label;

    public RetryContinuation3(SuspendLambda suspendBlock, Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
        this.block = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit of label while keeping its lower 31 bits.
        this.label |= Integer.MIN_VALUE;
        return ((kotlin.jvm.functions.Function2) this.block).invoke(null, this);
    }
}
