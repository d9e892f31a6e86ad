/*
 * A single shared job that is always active and never completes, created under
 * NostrSignerHelper.jobKey. cancel does nothing, and completion handlers and attached children get
 * NoOpHandle.INSTANCE. It reports an empty sequence of children, and calls that expect a finished
 * or cancelled job throw instead of waiting.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends ContextElementBase implements CancellableJob {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(NostrSignerHelper.jobKey);

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final ChildJobBase invokeOnCompletion(ov3 handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final Object join(CoroutineContinuation2 coroutineContinuation2) {
        // The job never finishes, so a join could never return; it throws
        // UnsupportedOperationException instead.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final uu8 getChildren() {
        return EmptySequence.INSTANCE;
    }

    @Override
    public final ChildCancellable attachChild(NoteFetcher mt) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationException() {
        // This job never holds a cancellation cause, so asking for one throws
        // IllegalStateException.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final boolean start() {
        // Returns false because the job is already active and start has nothing to begin.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final ChildJobBase registerCompletionHandler(boolean z, boolean z2, SyncJob syncJob) {
        return NoOpHandle.INSTANCE;
    }

    public NonCancellableJob(ContextKey key) {
        super(key);
    }
}
