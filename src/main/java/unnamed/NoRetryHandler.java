/*
 * A retry handler that refuses every retry, whatever the cause.
 */
package unnamed;

public final class NoRetryHandler extends RetryHandler {
    public NoRetryHandler(CancellableJob job) {
        super(job);
    }

    @Override
    public final boolean shouldRetry(Throwable cause) {
        return false;
    }
}
