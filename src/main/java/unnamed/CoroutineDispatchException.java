/*
 * Checked exception wrapping a throwable thrown by a coroutine dispatcher. The message names the
 * dispatcher and context, and getCause returns the stored cause.
 */
package unnamed;

public final class CoroutineDispatchException extends Exception {
    public final Throwable cause;

    public CoroutineDispatchException(Throwable cause, qk1 dispatcher, ok1 context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
