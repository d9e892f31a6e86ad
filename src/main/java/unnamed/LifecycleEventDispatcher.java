/*
 * Runnable that delivers one lifecycle event to its target at most once; later runs do nothing.
 */
package unnamed;

public final class LifecycleEventDispatcher implements Runnable {
    public final BoxScope event;
    public final LifecycleObserver2 target;
    public boolean dispatched;

    @Override
    public final void run() {
        if (!dispatched) {
            target.handleLifecycleEvent(event);
            // Set only after the handler returns, so if the handler throws, a later run tries
            // again.
            dispatched = true;
        }
    }

    public LifecycleEventDispatcher(LifecycleObserver2 target, BoxScope event) {
        // Throws NullPointerException at construction if event is null.
        event.getClass();
        this.target = target;
        this.event = event;
    }
}
