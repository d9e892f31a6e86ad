/*
 * Index-addressed slots that grow on demand. A read beyond the end returns null, and a write
 * beyond the end replaces the backing array with a larger copy.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicSlotArray {
    /**
     * Volatile, so that a reader picks up the new array once set publishes it.
     */
    private volatile AtomicReferenceArray<Object> array;

    public AtomicSlotArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        // A negative index passes this check, and AtomicReferenceArray then throws
        // IndexOutOfBoundsException.
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void set(int i, SlotEntry slotEntry) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, slotEntry);
            return;
        }
        // grow to at least double the size
        int i2 = i + 1;
        // For example, with length 4 and index 5, i2 is 6 and i3 is 8, so the new length is 8.
        // With index 10, i2 is 11, which is above 8, so the new length is 11.
        int i3 = length * 2;
        if (i2 >= i3) {
            i3 = i2;
        }
        AtomicReferenceArray<Object> atomicReferenceArray2 = new AtomicReferenceArray<>(i3);
        for (int i4 = 0; i4 < length; i4++) {
            atomicReferenceArray2.set(i4, atomicReferenceArray.get(i4));
        }
        atomicReferenceArray2.set(i, slotEntry);
        this.array = atomicReferenceArray2;
    }
}
