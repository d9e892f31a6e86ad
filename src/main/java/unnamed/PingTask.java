/*
 * Sends at most one outstanding ping on a connection. Under the owner's lock it bumps the
 * requested counter and sets a deadline, then queues a ping task named after the owner.
 * checkTimeout turns the inherited j() result into a SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTask extends l10 {
    public final ue4 connection;

    public PingTask(ue4 stream) {
        this.connection = stream;
    }

    @Override
    public final void k() {
        this.connection.e(9);
        ne4 owner = this.connection.b;
        synchronized (owner) {
            long acknowledged = owner.B;
            long requested = owner.A;
            // A ping is already outstanding.
            if (acknowledged < requested) {
                return;
            }
            owner.A = requested + 1;
            // The deadline is now plus 1,000,000,000 ns, that is, one second.
            owner.C = System.nanoTime() + 1000000000L;
        }
        vj9 queue = owner.u;
        String name = StringBuilderHelper.appendAndBuild(new StringBuilder(), owner.p, " ping");
        // Queued with zero delay, and only after the lock is released.
        queue.c(new ConnectionTask((byte) 0, owner, name), 0L);
    }

    public final void checkTimeout() throws SocketTimeoutException {
        if (j()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
