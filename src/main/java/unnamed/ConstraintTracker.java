/*
 * Tracks a state value and notifies listeners when it changes. setState stores a different value
 * and posts a copy of the listener set to the executor. Removing the last listener calls
 * stopTracking. The default initial state reads the sticky battery broadcast and reports whether
 * the device is charging. Access to the state and the listener set is guarded by lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker {
    public static final String TAG = ql5.h("ConstraintTracker");
    public Object currentState;
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public final Context appContext;
    public final r69 taskExecutor;

    public ConstraintTracker(Context context, r69 taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public Object getInitialState() {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // A null receiver returns the current sticky intent without registering anything, so
        // nothing needs unregistering.
        Intent intent = this.appContext.registerReceiver(null, intentFilter);
        if (intent == null) {
            ql5.d().c(da0.i, "getInitialState - null intent received");
            return null;
        }
        // When the extra is absent, the default -1 counts as not charging.
        int status = intent.getIntExtra("status", -1);
        // 2 = charging, 5 = full
        return Boolean.valueOf(status == 2 || status == 5);
    }

    public final void removeListener(qf1 listener) {
        synchronized (this.lock) {
            // stopTracking runs only when this removal emptied the set. Removing a listener that
            // is not present does nothing.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(Object state) {
        synchronized (this.lock) {
            Object previous = this.currentState;
            // If both values are null, nothing changes. Going from null to a value, or from a
            // value to null, counts as a change, because equals(null) is false.
            if (previous != state && (previous == null || !previous.equals(state))) {
                this.currentState = state;
                // The listeners are copied under the lock, so notification on the executor sees a
                // fixed set even if listeners are added or removed afterwards.
                ArrayList snapshot = new ArrayList(this.listeners);
                ((gb0) this.taskExecutor.p).execute(new ListenerNotifyTask(this, snapshot, false, (byte) 8));
            }
        }
    }

    public abstract void startTracking();

    public abstract void stopTracking();
}
