/*
 * Suspend block of three arguments that forwards a float to a callback. invoke ignores the scope,
 * unboxes value from any Number into a fresh instance and runs it at once. invokeSuspend rethrows
 * a failed result, then calls block with the value boxed as a Float.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FloatSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public float value;
    public final Function1 block;

    public FloatSuspendLambda(Function1 block, Continuation completion) {
        super(3, completion);
        this.block = block;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object completion) {
        FloatSuspendLambda lambda = new FloatSuspendLambda(block, (Continuation) completion);
        lambda.value = ((Number) value).floatValue();
        Unit unit            = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.block.invoke(Float.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
