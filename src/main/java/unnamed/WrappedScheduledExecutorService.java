/*
 * Wraps every scheduled task before handing it to the delegate executor. The wrapper is t4a for
 * one-shot work and gg6 for repeating work. The delegate's future comes back inside an fg6 paired
 * with that wrapper. The superclass gets the same executor, and delegate2 keeps a typed reference
 * for the scheduling calls.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class WrappedScheduledExecutorService extends eg6 implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate2;

    public WrappedScheduledExecutorService(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate2 = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // Executors.callable turns the Runnable into a Callable that returns null, so one-shot
        // runnables and callables share the t4a path.
        t4a task = new t4a(Executors.callable(runnable, null));
        return new fg6(task, this.delegate2.schedule(task, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // Repeating tasks produce no result, so the raw runnable goes into gg6 instead of a
        // Callable.
        gg6 task = new gg6(runnable);
        return new fg6(task, this.delegate2.scheduleAtFixedRate(task, initialDelay, period, timeUnit));
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        gg6 task = new gg6(runnable);
        return new fg6(task, this.delegate2.scheduleWithFixedDelay(task, initialDelay, delay, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        t4a task = new t4a(callable);
        return new fg6(task, this.delegate2.schedule(task, delay, timeUnit));
    }
}
