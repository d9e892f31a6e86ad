/*
 * Suspend block of one argument that does no work. invoke builds a fresh instance for the given
 * continuation and runs invokeSuspend at once. invokeSuspend only rethrows a failed result and
 * otherwise returns unit.
 */
package unnamed;

public final class VoidSuspendLambda extends SuspendBlock implements Callback1 {
    public VoidSuspendLambda(int arity, CoroutineContinuation2 completion) {
        super(arity, completion);
    }

    @Override
    public final CoroutineContinuation2 create(CoroutineContinuation2 completion) {
        return new VoidSuspendLambda(1, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        VoidSuspendLambda lambda = (VoidSuspendLambda) create((CoroutineContinuation2) completion);
        UnitValue unit           = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FeedRelayHelpers.throwIfFailure(result);
        return UnitValue.INSTANCE;
    }
}
