/*
 * Suspend block of three arguments that forwards a float to a callback. invoke ignores the scope,
 * unboxes value from any Number into a fresh instance and runs it at once. invokeSuspend rethrows
 * a failed result, then calls block with the value boxed as a Float.
 */
package unnamed;

public final class FloatSuspendLambda extends SuspendBlock implements Callback3 {
    public float value;
    public final Callback1 block;

    public FloatSuspendLambda(Callback1 block, CoroutineContinuation2 completion) {
        super(3, completion);
        this.block = block;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object completion) {
        FloatSuspendLambda lambda = new FloatSuspendLambda(block, (CoroutineContinuation2) completion);
        lambda.value = ((Number) value).floatValue();
        UnitValue unit            = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FeedRelayHelpers.throwIfFailure(result);
        this.block.invoke(Float.valueOf(this.value));
        return UnitValue.INSTANCE;
    }
}
