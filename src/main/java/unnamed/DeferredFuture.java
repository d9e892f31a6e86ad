/*
 * A future completed at most once, either with a direct value or by mirroring another
 * ListenableFuture; both paths compare-and-set the shared value field from null, so only the first
 * completion wins.
 */
package unnamed;

public final class DeferredFuture extends FutureBase {
    public final boolean trySetValue(Object value) {
        if (value == null) {
            // Null is stored as the NULL sentinel so that a null field still means "not yet set".
            value = NULL;
        }
        if (VALUE_UPDATER.compareAndSet(this, null, value)) {
            complete(this);
            return true;
        }
        return false;
    }

    public final boolean setFuture(ListenableFuture future) {
        var v = value;
        // If the source is already done its result is copied right away; otherwise a
        // DeferredCompletion placeholder is installed and registered as a listener on the source
        // with a direct executor.
        if (v == null) {
            if (future.isDone()) {
                Object value = getFutureValue(future);
                if (VALUE_UPDATER.compareAndSet(this, null, value)) {
                    complete(this);
                    return true;
                }
                return false;
            } else {
                DeferredCompletion setFuture = new DeferredCompletion(this, future);
                if (VALUE_UPDATER.compareAndSet(this, null, setFuture)) {
                    try {
                        future.addListener(setFuture, DirectExecutor.INSTANCE);
                    } catch (Throwable t) {
                        // Registering the listener failed: complete with that failure instead
                        FailedResult failure;
                        try {
                            failure = new FailedResult(t);
                        } catch (Throwable oomMostLikely) {
                            failure = FailedResult.EMPTY_FAILURE;
                        }
                        // Compares against the placeholder so a value set meanwhile is not
                        // overwritten; true is still returned in this case.
                        VALUE_UPDATER.compareAndSet(this, setFuture, failure);
                    }
                    return true;
                }
                // The race was lost, so the current value is re-read to see whether it is a
                // cancellation.
                v = value;
            }
        }
        // Already cancelled: propagate the cancellation to the source future
        if (v instanceof LoadOutcome) {
            future.cancel(((LoadOutcome) v).present);
        }
        return false;
    }
}
