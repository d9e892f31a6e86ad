/*
 * Two suspend lambdas in one class, picked by kind. Kind 0 receives an int and reports whether it
 * is positive. Kind 1 ignores its argument and returns its captured int capped at 1000
 * (kotlin's coerceAtMost). invoke creates a fresh instance through create and runs invokeSuspend on it, which first
 * rethrows any failure passed in.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public final class IntSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public int value;

    public IntSuspendLambda(int i, Continuation coroutineContinuation2, byte b) {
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
    public final Continuation create(Object obj, Continuation coroutineContinuation2) {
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
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                int intValue = ((Number) obj).intValue();
                Continuation coroutineContinuation2 = (Continuation) obj2;
                return ((IntSuspendLambda) create(Integer.valueOf(intValue), coroutineContinuation2)).invokeSuspend(unit);
            default:
                return ((IntSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                int i = this.value;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(i > 0);
            default:
                ResultKt.throwOnFailure(obj);
                return RangesKt.coerceAtMost(this.value, 1000);
        }
    }
}
