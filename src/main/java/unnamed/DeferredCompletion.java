/*
 * Runnable that, when run, moves a FutureSource's value into a DeferredFuture and wakes its
 * waiters.
 */
package unnamed;

public final class DeferredCompletion implements Runnable {
    public final DeferredFuture state;
    public final FutureSource subscription;

    public DeferredCompletion(DeferredFuture deferredFuture, FutureSource futureSource) {
        this.state = deferredFuture;
        this.subscription = futureSource;
    }

    @Override
    public final void run() {
        DeferredFuture deferredFuture = this.state;
        // Acts only while the future's state still points at this object; the compare-and-set
        // ensures only one party completes it and notifies.
        if (deferredFuture.state == this) {
            if (FutureOps.STATE.compareAndSet(deferredFuture, this, FutureOps.getValue(this.subscription))) {
                FutureOps.notifyWaiters(deferredFuture);
            }
        }
    }
}
