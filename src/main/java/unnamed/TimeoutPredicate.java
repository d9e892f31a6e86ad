/*
 * Suspend predicate that reports whether an elapsed time exceeds timeoutMillis. create copies the
 * incoming number into elapsed, and invoke runs the check at once.
 */
package unnamed;

public final class TimeoutPredicate extends SuspendLambda implements Function2 {
    public long elapsed;
    public final long timeoutMillis;

    public TimeoutPredicate(long j, CoroutineContinuation2 continuation) {
        this.timeoutMillis = j;
        super(2, continuation);
    }

    @Override
    public final CoroutineContinuation2 create(Object obj, CoroutineContinuation2 continuation) {
        TimeoutPredicate timeoutPredicate = new TimeoutPredicate(this.timeoutMillis, continuation);
        timeoutPredicate.elapsed = ((Number) obj).longValue();
        return timeoutPredicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        return ((TimeoutPredicate) create(Long.valueOf(longValue), (CoroutineContinuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long j = this.elapsed;
        FeedRelayHelpers.throwIfFailure(obj);
        // Strictly greater: with timeoutMillis 5000, an elapsed of 5000 gives false and an elapsed
        // of 5001 gives true.
        return Boolean.valueOf(j > this.timeoutMillis);
    }
}
