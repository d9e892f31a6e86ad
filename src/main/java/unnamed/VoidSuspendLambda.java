/*
 * Suspend block of one argument that does no work. invoke builds a fresh instance for the given
 * continuation and runs invokeSuspend at once. invokeSuspend only rethrows a failed result and
 * otherwise returns unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class VoidSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public VoidSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new VoidSuspendLambda(1, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        VoidSuspendLambda lambda = (VoidSuspendLambda) create((Continuation) completion);
        Unit unit           = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
