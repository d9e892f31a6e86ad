/*
 * A continuation whose handleException returns false for every throwable, so it never reports any
 * exception as handled.
 */
package unnamed;

public final class NoCancelExceptionJob extends CoroutineContinuation {
    public NoCancelExceptionJob(CoroutineContinuation2 coroutineContinuation2, Continuation continuation) {
        super(coroutineContinuation2, continuation);
    }

    @Override
    public final boolean handleException(Throwable th) {
        return false;
    }
}
