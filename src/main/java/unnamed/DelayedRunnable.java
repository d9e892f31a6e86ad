/*
 * Runnable that calls execute on the held task when run; every mode value leads to the same call.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class DelayedRunnable implements Runnable {
    public final byte mode;
    public final AbstractResolvableFuture task;

    public DelayedRunnable(AbstractResolvableFuture holder, byte b) {
        this.mode = b;
        this.task = holder;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        AbstractResolvableFuture task = this.task;
        switch (mode) {
            case 0:
                task.execute();
                return;
            default:
                task.execute();
                return;
        }
    }
}
