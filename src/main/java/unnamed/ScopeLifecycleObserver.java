/*
 * Drives a coroutine scope from lifecycle events. On create it launches a task undispatched, and
 * on start it opens a one-time latch and resumes a waiter parked at stop. On stop it sets a flag
 * recording that a resume is owed, and on destroy it disposes the gate. The latch and the gate
 * each guard their state with their own lock. The start branch relies on a stop having set the
 * gate flag first.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeLifecycleObserver implements LifecycleObserver {
    public final CoroutineScopeImpl $scope;
    public final Accumulator $this_apply;
    public final FrameSyncFlow readyDeferred;
    public final ResumeGate resumeGate;

    public ScopeLifecycleObserver(CoroutineScopeImpl coroutineScopeImpl, FrameSyncFlow frameSyncFlow, ResumeGate resumeGate, Accumulator accumulator) {
        this.$scope = coroutineScopeImpl;
        this.readyDeferred = frameSyncFlow;
        this.resumeGate = resumeGate;
        this.$this_apply = accumulator;
    }

    @Override // unnamed.LifecycleObserver
    public final void onStateChanged(ContextProvider contextProvider, BoxScope boxScope) {
        Unit unit = Unit.INSTANCE;
        PendingWaiter waiter = null;
        switch (boxScope) {
            case ON_CREATE:
                // UNDISPATCHED starts the task on the calling thread at once, before
                // onStateChanged returns.
                Coroutines.launch$default(this.$scope, null, CoroutineStart.UNDISPATCHED, new SuspendTaskLambda(this.$this_apply, this.resumeGate, contextProvider, this, null, (byte) 14), 1);
                return;
            case ON_START:
                FrameSyncFlow frameSyncFlow = this.readyDeferred;
                // The latch is optional, and a null readyDeferred skips straight to the gate.
                if (frameSyncFlow != null) {
                    AwaiterLatch latch = (AwaiterLatch) frameSyncFlow.latch;
                    synchronized (latch.lock) {
                        boolean open;
                        // Re-entering the same monitor is allowed in Java, so this inner block
                        // cannot deadlock.
                        synchronized (latch.lock) {
                            open = latch.open;
                        }
                        // Because open stays true, later starts skip this block and the awaiters
                        // are resumed only once.
                        if (!open) {
                            // Swap the awaiter lists, open the latch and resume everything that was waiting.
                            ArrayList awaiters = (ArrayList) latch.awaiters;
                            latch.awaiters = (ArrayList) latch.spareAwaiters;
                            latch.spareAwaiters = awaiters;
                            latch.open = true;
                            int size = awaiters.size();
                            for (int i = 0; i < size; i++) {
                                ((CoroutineContinuation2) awaiters.get(i)).resumeWith(unit);
                            }
                            // Cleared after resuming, so the list swapped out becomes an empty
                            // spare.
                            awaiters.clear();
                        }
                    }
                }
                ResumeGate resumeGate = this.resumeGate;
                synchronized (resumeGate.lock) {
                    // A waiter is taken only when a stop set the flag. Clearing the flag means a
                    // second start without a stop resumes nothing.
                    if (resumeGate.flag) {
                        resumeGate.flag = false;
                        waiter = resumeGate.takeWaiter();
                    }
                }
                // The waiter is resumed after leaving the gate lock, so its code never runs while
                // holding that lock.
                if (waiter != null) {
                    ((ProfileScope) waiter).resumeWith(unit);
                }
                break;
            case ON_STOP:
                ResumeGate resumeGate2 = this.resumeGate;
                synchronized (resumeGate2.lock) {
                    resumeGate2.flag = true;
                }
                return;
            case ON_DESTROY:
                this.resumeGate.dispose();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                // Any lifecycle value not matched above is reported as unreachable.
                CoroutineErrors.unreachable();
                return;
        }
    }
}
