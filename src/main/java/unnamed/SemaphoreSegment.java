/*
 * One segment of a concurrent linked list of slots, sized by SemaphoreConstants.segmentSize.
 * Cancelling a waiter overwrites its slot with the CANCELLED marker and then tells the base
 * segment that a slot was cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ConcurrentSegment {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.segmentSize);

    @Override
    public final int getSegmentSize() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void clearSlot(int index, Continuation continuation) {
        // The slot is overwritten whatever it held before, and only then is onSlotCleaned called.
        slots.set(index, SemaphoreConstants.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }

    public SemaphoreSegment(long id, SemaphoreSegment prev, int cleanedAndPointers) {
        super(id, prev, cleanedAndPointers);
    }
}
