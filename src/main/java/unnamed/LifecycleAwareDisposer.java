/*
 * Cancels a job scope once its lifecycle reaches DESTROYED, checking both at construction and on
 * every callback.
 */
package unnamed;

public final class LifecycleAwareDisposer implements t75, CoroutineScope3 {
    public final BaseRenderer lifecycle;
    public final ok1 scope;

    public LifecycleAwareDisposer(BaseRenderer lifecycle, ok1 scope) {
        scope.getClass();
        this.lifecycle = lifecycle;
        this.scope = scope;
        if (lifecycle.currentState() == Moment.DESTROYED) {
            NostrUiUtils.cancelJob(scope, null);
        }
    }

    @Override
    public final void e(ContextProvider provider, m75 source) {
        BaseRenderer lifecycle = this.lifecycle;
        // compareTo <= 0 holds at DESTROYED or any earlier state; in that case onObserverAdded
        // runs and the scope is cancelled.
        if (lifecycle.currentState().compareTo(Moment.DESTROYED) <= 0) {
            lifecycle.onObserverAdded(this);
            NostrUiUtils.cancelJob(this.scope, null);
        }
    }

    @Override
    public final ok1 getLifecycle() {
        return this.scope;
    }
}
