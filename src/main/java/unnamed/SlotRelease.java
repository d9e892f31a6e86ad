/*
 * Handle that, when released, clears its own entry from a SlotQueue's slot array while holding the
 * queue's lock.
 */
package unnamed;

public final class SlotRelease implements ChildJobBase {

    public final SlotQueue queue;

    public final long           index;

    public final Object         element;

    public final ProfileScope continuation;

    public SlotRelease(SlotQueue queue, long index, Object element, ProfileScope continuation) {
        this.queue = queue;
        this.index = index;
        this.element = element;
        this.continuation = continuation;
    }

    @Override
    public final void release() {
        SlotQueue queue = this.queue;
        synchronized (queue) {
            // Indexes below headIndex are left alone. Otherwise the slot is the index masked by
            // length minus one; for example, index 10 in 8 slots maps to slot 2. onSlotCleared
            // runs while the lock is still held.
            if (this.index >= queue.headIndex()) {
                Object[] array = queue.slots;
                array.getClass();
                long index  = this.index;
                // Clear the slot only if it still holds this entry
                if (array[(int)index & (array.length - 1)] == this) {
                    Object none = SchedulerHolder.EMPTY_SLOT;
                    SchedulerHolder.setSlot(array, index, none);
                    queue.onSlotCleared();
                }
            }
        }
    }
}
