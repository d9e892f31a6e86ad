/*
 * Runs one of two steps on a SessionFuture and a SessionState, chosen by the kind byte. Kind 0
 * stores the session on the future, attaches it if the future has already started, and registers a
 * kind 1 instance as a listener. Kind 1 releases the session only when the future holds a
 * cancellation marker.
 */
package unnamed;

public final class SessionStartRunnable implements Runnable {
    public final byte kind;
    public final SessionFuture owner;
    public final SessionState session;

    public SessionStartRunnable(SessionFuture sessionFuture, SessionState sessionState, byte b) {
        this.kind = b;
        this.owner = sessionFuture;
        this.session = sessionState;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SessionFuture sessionFuture = this.owner;
                SessionState sessionState = this.session;
                sessionFuture.session = sessionState;
                if (sessionFuture.started) {
                    sessionFuture.attach(sessionState);
                }
                // The follow-up step is registered through addListener with a DispatchExecutor
                // built for this same future.
                sessionFuture.addListener(new SessionStartRunnable(sessionFuture, sessionState, (byte) 1), new DispatchExecutor(sessionFuture, (byte) 1));
                return;
            default:
                BaseFuture baseFuture = this.owner;
                SessionState sessionState2 = this.session;
                // Only a CancelledMarker value leads to release; any other value leaves the
                // session untouched.
                if (baseFuture.value instanceof CancelledMarker) {
                    sessionState2.release();
                    return;
                }
                return;
        }
    }
}
