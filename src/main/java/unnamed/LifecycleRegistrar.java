/*
 * Lifecycle listener that adds owner to or removes it from the observers list according to the
 * event and the enabled flag, and never adds a second copy itself.
 */
package unnamed;

import java.util.List;

public final class LifecycleRegistrar implements LifecycleListener {
    public final boolean enabled;
    public final List observers;
    public final BackStackEntry owner;

    public LifecycleRegistrar(boolean enabled, List observers, BackStackEntry owner) {
        this.enabled = enabled;
        this.observers = observers;
        this.owner = owner;
    }

    @Override // unnamed.LifecycleListener
    public final void onStateChanged(ContextProvider source, LifecycleEvent event) {
        boolean z = this.enabled;
        List list = this.observers;
        BackStackEntry backStackEntry = this.owner;
        // When enabled, the owner is added on every event, but the ON_STOP check runs after this,
        // so an ON_STOP still leaves it absent.
        if (z && !list.contains(backStackEntry)) {
            list.add(backStackEntry);
        }
        // contains is checked before each add, so this listener never duplicates the owner and the
        // single remove on ON_STOP clears it.
        if (event == LifecycleEvent.ON_START && !list.contains(backStackEntry)) {
            list.add(backStackEntry);
        }
        if (event == LifecycleEvent.ON_STOP) {
            list.remove(backStackEntry);
        }
    }
}
