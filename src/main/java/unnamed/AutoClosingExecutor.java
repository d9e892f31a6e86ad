/*
 * Turns any ExecutorService into an AbstractExecutorService that is also AutoCloseable. Lifecycle
 * queries, execute and shutdown go straight to the delegate. The submit family runs through
 * AbstractExecutorService, which builds each task with the overridden newTaskFor methods. Because
 * every task is an ObservableFutureTask, each submit result is cast to ObservableFuture. close
 * lets try-with-resources shut the delegate down and block until it terminates.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class AutoClosingExecutor extends AbstractExecutorService implements AutoCloseable, ExecutorService {
    public final ExecutorService delegate;

    public AutoClosingExecutor(ExecutorService executorService) {
        this.delegate = executorService;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    /**
     * Same path as submit(Callable), but returns the ObservableFuture type so callers need no
     * cast.
     */
    public final ObservableFuture submitObservable(Callable callable) {
        return (ObservableFuture) super.submit(callable);
    }

    // Shuts down and waits for termination; an interrupt while waiting forces shutdownNow and is re-raised at the end
    @Override
    public final void close() {
        if ((Object) this != ForkJoinPool.commonPool()) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                boolean interrupted = false;
                // Waits in one-day slices until the delegate reports termination; a timeout just
                // starts another wait.
                while (!terminated) {
                    try {
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // Only the first interrupt triggers shutdownNow. Later interrupts are
                        // absorbed and the loop keeps waiting for termination.
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Restores the thread's interrupt status after the wait, so callers can still see
                // that an interrupt arrived during close.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // Wraps the runnable as a callable that returns obj, so both newTaskFor overloads produce
        // the same ObservableFutureTask type.
        return new ObservableFutureTask(Executors.callable(runnable, obj));
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        // The cast holds because super.submit builds its task through newTaskFor, which always
        // returns an ObservableFutureTask. The same applies to the other submit overloads.
        return (ObservableFuture) super.submit(runnable);
    }

    public final String toString() {
        return super.toString() + "[" + this.delegate + "]";
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return (ObservableFuture) super.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return (ObservableFuture) super.submit(callable);
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new ObservableFutureTask(callable);
    }
}
