/*
 * Holds the thread that waits for a coroutine and a bu2 parent. On z, it unparks that thread
 * unless lr4.S with the current and stored thread returns true.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ParkingContinuation extends q0 {
    public final bu2 parent;
    public final Thread thread;

    public ParkingContinuation(ok1 context, Thread thread, bu2 parent) {
        super(context, true);
        this.thread = thread;
        this.parent = parent;
    }

    @Override
    public final void z(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.thread;
        // Wake the blocked thread unless completion happens on it
        if (!lr4.S(currentThread, thread)) {
            // If the thread is not parked yet, the permit makes its next park return at once, so
            // the wake-up is not lost.
            LockSupport.unpark(thread);
        }
    }
}
