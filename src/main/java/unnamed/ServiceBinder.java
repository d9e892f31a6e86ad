/*
 * Binder subclass whose only job is to carry a PendingState to whoever holds the binder.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public final PendingState service;

    public ServiceBinder(PendingState pendingState) {
        super();
        this.service = pendingState;
    }
}
