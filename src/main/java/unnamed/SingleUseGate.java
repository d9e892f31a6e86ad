/*
 * Slot that admits one holder at a time, using an AtomicReference as the held marker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseGate extends FlowSlot {
    public final AtomicReference pending = new AtomicReference(null);

    // Claims the slot only while it is free.
    @Override
    public final boolean tryAcquire(SlotFlow flow) {
        AtomicReference pending = this.pending;
        if (pending.get() != null) {
            return false;
        }
        // Any non-null value marks the slot as held; release clears it back to null.
        pending.set(ListClearer.ACQUIRED);
        return true;
    }

    @Override
    public final CoroutineContinuation2[] release(SlotFlow flow) {
        // Frees the slot; there are never continuations to resume, so the shared empty array is
        // returned.
        this.pending.set(null);
        return ListClearer.NO_CONTINUATIONS;
    }
}
