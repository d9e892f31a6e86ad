/*
 * Base for observers that join or leave a tracker's active count. Subclasses may override
 * isEnabled, onEvent and onDeactivated, which by default return true, return false and do nothing.
 */
package unnamed;

public abstract class ObserverNode {


    public final Parent source;

    public boolean active;
    public int version;
    public final Context2 tracker;

    public ObserverNode(Context2 tracker, Parent source) {
        this.tracker = tracker;

        this.version = -1;

        this.source = source;
    }

    public boolean isEnabled() {
        return true;
    }

    public void onDeactivated() {}

    public boolean onEvent(Owner owner) {
       return false;
    }

    public final void setActive(boolean newActive) {
        // Passing the current value does nothing, so the count changes by exactly one on each real
        // transition.
        if (newActive != this.active) {
            this.active = newActive;
            Context2 context2 = this.tracker;
            int oldCount = context2.activeCount;

            context2.activeCount += this.active ? 1 : -1;

            // The dispatching flag stops a nested setActive from starting its own loop, and
            // finally resets the flag even if the loop throws.
            if (!context2.dispatching) {
               context2.dispatching = true;
               try {
                  // Re-reads the count until it stops changing
                  while (true) {
                     int newCount = context2.activeCount;
                     if (oldCount == newCount) {
                        break;
                     }
                     oldCount = newCount;
                  }
               } finally {
                  context2.dispatching = false;
               }
            }

            // Only activation registers with the tracker; deactivation changes the count but does
            // not unregister here.
            if (this.active) {
               context2.register(this);
            }
        }
    }
}
