/*
 * A latch that threads wait on until it is opened. Calling open wakes every waiter and calling
 * close resets it. All state changes and waits happen on this object's monitor.
 */
package unnamed;

import android.os.SystemClock;

public final class ConditionVariable2 {
    public final HandlerFactory clock;
    public boolean opened;

    public ConditionVariable2() {
        this(HandlerFactory.INSTANCE);
    }

    public ConditionVariable2(HandlerFactory clock) {
        this.clock = clock;
    }

    /**
     * The loop re-checks the flag after every wakeup, so a spurious or stale notify never lets a
     * caller through while the latch is closed.
     */
    public final synchronized void block() throws InterruptedException {
        while (!opened) {
            clock.getClass();
            wait();
        }
    }

    /**
     * Interrupts are absorbed while waiting and then restored on the thread once the latch opens.
     */
    public final synchronized void blockUninterruptibly() {
        boolean interrupted = false;
        while (!opened) {
            try {
                clock.getClass();
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A timeout of zero or less returns the current state without waiting. For example, a start of
     * 1000 and a timeout of 500 give a deadline of 1500, and each wait lasts for whatever time
     * remains.
     */
    public final synchronized boolean blockTimeout(long timeout) {
        if (timeout <= 0) {
            return opened;
        }
        clock.getClass();
        long start = SystemClock.elapsedRealtime();
        long end = timeout + start;
        // An overflowing deadline means waiting without a limit.
        if (end < start) {
            blockUninterruptibly();
        } else {
            boolean interrupted = false;
            long now = start;
            while (!opened && now < end) {
                try {
                    clock.getClass();
                    wait(end - now);
                } catch (InterruptedException e) {
                    interrupted = true;
                }
                clock.getClass();
                now = SystemClock.elapsedRealtime();
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        return opened;
    }

    public final synchronized void close() {
        opened = false;
    }

    /**
     * Returns true only for the change from closed to open. When the latch is already open it
     * returns false and notifies no one.
     */
    public final boolean open() {
        synchronized (this) {
            if (opened) {
                return false;
            }
            opened = true;
            notifyAll();
            return true;
        }
    }
}
