/*
 * Presents a callback-driven future as a ScheduledFuture by splitting the work between two
 * objects. Completion, results, listeners and cancellation state come from delegate, while delay
 * and ordering come from scheduledFuture. content returns delegate itself.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledFutureWrapper extends ComposeHelpers implements Listenable, Future, ScheduledFuture {
    public final CallbackFuture delegate;
    public final ScheduledFuture scheduledFuture;

    public ScheduledFutureWrapper(CallbackFuture delegate, ScheduledFuture scheduledFuture) {
        this.delegate = delegate;
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    /**
     * Cancels only the delegate and leaves the scheduled task untouched.
     */
    public final boolean cancelDelegate(boolean z) {
        return delegate.cancel(z);
    }

    @Override
    public Object content() {
        return delegate;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public boolean cancel(boolean z) {
        boolean zCancel = cancelDelegate(z);
        if (zCancel) {
            scheduledFuture.cancel(z);
        }
        return zCancel;
    }

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException when o is not a Delayed; otherwise the ordering is that of
        // scheduledFuture.
        Delayed delayed = (Delayed) o;
        return scheduledFuture.compareTo(delayed);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public long getDelay(TimeUnit timeUnit) {
        return scheduledFuture.getDelay(timeUnit);
    }

    @Override
    public Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(j, timeUnit);
    }
}
