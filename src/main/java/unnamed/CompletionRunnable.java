/*
 * Completes a task from its input only while the task's current value is still this runnable. The
 * compare-and-set swaps that value for the value read from the input, and completion runs only if
 * the swap succeeds.
 */
package unnamed;

public final class CompletionRunnable
implements Runnable {
    public final CompletionNode task;
    public final CompletionInput input;

    public CompletionRunnable(CompletionNode task, CompletionInput input) {
        this.task = task;
        this.input = input;
    }

    @Override
    public final void run() {
        if (this.task.current == this) {
            Object value = AtomicSyncHolder.readInput(this.input);
            if (AtomicSyncHolder.atomicHelper.casValue(this.task, this, value)) {
                AtomicSyncHolder.complete(this.task);
            }
        }
    }
}
