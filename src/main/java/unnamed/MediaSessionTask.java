/*
 * Runs one of three session actions chosen by mode. Mode 0 tells the service binding's callback
 * that the session changed. Mode 1 pushes a fresh player snapshot to every connected controller
 * and to the legacy stub, then triggers an update. Any other mode only triggers an update. Only
 * the closed check is taken under session.lock; the snapshot and the dispatch run outside it.
 */
package unnamed;

import android.os.RemoteException;

public final class MediaSessionTask implements Runnable {
    public final SessionImpl session;
    public final byte mode;

    public MediaSessionTask(SessionImpl session, byte mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        int i = 0;
        SessionImpl session = this.session;
        switch (mode) {
            case 0:
                {
                    ServiceBinding handler = session.serviceBinding;
                    // Without a service binding there is nothing to notify.
                    if (handler != null) {
                        SessionHandle token = session.sessionHandle;
                        handler.callback.onSessionChanged(token, false);
                    }
                    return;
                }
            case 1:
                {
                    synchronized (session.lock) {
                        // A closed session returns before the snapshot, so triggerUpdate is not
                        // called either.
                        if (session.closed) {
                            return;
                        }
                    }
                    RemoteBinder binder = session.playerWrapper.snapshot();
                    // The push is skipped when message 1 is already queued or when the snapshot's
                    // timeline window differs from the last one sent. triggerUpdate still runs in
                    // both cases.
                    if (!session.handler.hasMessages(1) && SessionStateChecks.isSameTimelineWindow(binder, session.lastSent.binder)) {
                        CanvasHolder holder = session.stub.controllerHolder;
                        ImmutableIntList controllers = holder.controllers();
                        while (i < controllers.size()) {
                            ControllerInfo2 controller = (ControllerInfo2) controllers.get(i);
                            holder.checkLocked();
                            PendingSendState record = (PendingSendState) ((ControllerMap) holder.records).get(controller);
                            // Each controller's own availability of commands 16 and 17 travels
                            // with its copy of the snapshot.
                            boolean z = holder.isCommandAvailable(controller, 16);
                            boolean z2 = holder.isCommandAvailable(controller, 17);
                            session.dispatchToController(controller, new RemoteCallAdapter(binder, z, z2, controller));
                            i++;
                        }
                        try {
                            i = 0;
                            session.legacyStub.controllerCallback.onPlayerInfoChanged(0, binder, true, true, i);
                        } catch (RemoteException e) {
                            // The RemoteException is logged and not rethrown, so triggerUpdate
                            // still follows.
                            LogUtil.warn("MediaSessionImpl", "Exception in using media1 API", e);
                        }
                    }
                    session.triggerUpdate();
                    return;
                }
            default:
                session.triggerUpdate();
                break;
        }
    }
}
