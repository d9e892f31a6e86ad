/*
 * Runnable whose byte action selects one of two operations on the MediaControllerImplBase it
 * holds.
 */
package unnamed;

import androidx.media3.session.MediaControllerImplBase;

/**
 * Action 0 unbinds the service and clears the registry; any other action reports the pending state.
 */
public final class ServiceShutdownTask implements Runnable {
    public final byte action;
    public final MediaControllerImplBase owner;

    public ServiceShutdownTask(MediaControllerImplBase owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte action = this.action;
        MediaControllerImplBase serviceConnectionManager = owner;
        switch (action) {
            case 0: {
                BoundServiceConnection connection = serviceConnectionManager.connection;
                // The connection is cleared after unbinding, so running again does not unbind
                // twice.
                if (connection != null) {
                    serviceConnectionManager.context.unbindService(connection);
                    serviceConnectionManager.connection = null;
                }
                // The registry is cleared even when no connection was bound.
                serviceConnectionManager.registry.entries.clear();
                return;
            }
            default: {
                PendingState pendingState = serviceConnectionManager.pendingState;
                // CLOSED is reported only when a pending state exists. Otherwise the task does
                // nothing.
                if (pendingState != null) {
                    serviceConnectionManager.reportState(pendingState, StateCode.CLOSED);
                }
                return;
            }
        }
    }
}
