/*
 * Suspend predicate that reports whether an elapsed time exceeds timeoutMillis. create copies the
 * incoming number into elapsed, and invoke runs the check at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TimeoutPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public long elapsed;
    public final long timeoutMillis;

    public TimeoutPredicate(long j, Continuation continuation) {
        super(2, continuation);
        this.timeoutMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TimeoutPredicate timeoutPredicate = new TimeoutPredicate(this.timeoutMillis, continuation);
        timeoutPredicate.elapsed = ((Number) obj).longValue();
        return timeoutPredicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        return ((TimeoutPredicate) create(Long.valueOf(longValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long j = this.elapsed;
        ResultKt.throwOnFailure(obj);
        // Strictly greater: with timeoutMillis 5000, an elapsed of 5000 gives false and an elapsed
        // of 5001 gives true.
        return Boolean.valueOf(j > this.timeoutMillis);
    }
}
