/*
 * Two suspend lambdas in one class, picked by kind. Kind 0 receives an int and reports whether it
 * is positive. Kind 1 ignores its argument and returns VaultUiSupport.limit of its captured int
 * with 1000. i creates a fresh instance through create and runs invokeSuspend on it, which first
 * rethrows any failure passed in.
 */
package unnamed;

public final class IntSuspendLambda extends sf9 implements cw3 {
    public final byte kind;
    public int value;

    public IntSuspendLambda(int i, CoroutineContinuation2 coroutineContinuation2, byte b) {
        // For kind 1 the superclass gets 2 and i is kept as value. For kind 0, i goes to the
        // superclass and value stays 0 until create fills it. Example: kind 0 with 5 returns true;
        // with 0 or -3 it returns false.
        super(b == 1 ? 2 : i, coroutineContinuation2);
        this.kind = b;
        if (b == 1) {
            this.value = i;
        }
    }

    @Override
    public final CoroutineContinuation2 create(Object obj, CoroutineContinuation2 coroutineContinuation2) {
        switch (this.kind) {
            case 0:
                IntSuspendLambda intSuspendLambda = new IntSuspendLambda(2, coroutineContinuation2, (byte) 0);
                intSuspendLambda.value = ((Number) obj).intValue();
                return intSuspendLambda;
            default:
                return new IntSuspendLambda(this.value, coroutineContinuation2, (byte) 1);
        }
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        byte b = this.kind;
        j8a unit = j8a.a;
        switch (b) {
            case 0:
                int intValue = ((Number) obj).intValue();
                CoroutineContinuation2 coroutineContinuation2 = (CoroutineContinuation2) obj2;
                return ((IntSuspendLambda) create(Integer.valueOf(intValue), coroutineContinuation2)).invokeSuspend(unit);
            default:
                return ((IntSuspendLambda) create((CoroutineScope3) obj, (CoroutineContinuation2) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                int i = this.value;
                FeedRelayHelpers.throwIfFailure(obj);
                return Boolean.valueOf(i > 0);
            default:
                FeedRelayHelpers.throwIfFailure(obj);
                return VaultUiSupport.limit(this.value, 1000);
        }
    }
}
