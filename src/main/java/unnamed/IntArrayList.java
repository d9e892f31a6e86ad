/*
 * A growable list of primitive ints that keeps its elements in the first count slots of a backing
 * array and boxes values only at the generic List boundary. Every changing method calls
 * ensureMutable first, then bounds-checks, shifts or grows the array, and updates count. The boxed
 * add, get and set methods route through append, getInt and checkIndex. equals, addAll and
 * hashCode take a fast path over the raw arrays when the other side is also an IntArrayList.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends BaseMutableList implements IntValueList, RandomAccess, IntListMarker {
    /**
     * Shared instance built with mutable set to false over a zero-length array.
     */
    public static final IntArrayList EMPTY;
    /**
     * Number of live elements; slots from count up to values.length are spare capacity.
     */
    public int count;
    public int[] values;

    static {
        int[] noValues = new int[0];
        EMPTY = new IntArrayList(noValues, 0, false);
    }

    public IntArrayList(int[] values, int count, boolean mutable) {
        super(mutable);
        this.values = values;
        this.count = count;
    }

    @Override
    public final void add(int index, Object element) {
        // The unboxing cast runs before the mutability and index checks, so a non-Integer element
        // throws before anything else is checked.
        int parsedIndex = (Integer) element;
        ensureMutable();
        // index may equal count, which appends at the end; any other index outside 0..count is
        // reported through ErrorMessages.
        if (index >= 0 && index <= this.count) {
            int i = this.count;
            // When full, the array is rebuilt with the gap left open at index. For example, count
            // 4 and insert at 1: slot 0 is copied, slots 1..3 move to 2..4, and slot 1 is then
            // written.
            if (i >= this.values.length) {
                int newSize = GrowthMath.newCapacity(i, 3, 2, 1);
                int[] newValues = new int[newSize];
                System.arraycopy(this.values, 0, newValues, 0, index);
                System.arraycopy(this.values, index, newValues, index + 1, this.count - index);
                this.values = newValues;
            } else {
                int[] iArr = this.values;
                int i2 = index + 1;
                int i3 = this.count;
                System.arraycopy(iArr, index, iArr, i2, i3 - index);
            }
            this.values[index] = parsedIndex;
            this.count++;
            this.modCount++;
            return;
        }
        StringBuilder m = StringUtils2.indexMessage(index, "Index:", ", Size:");
        ErrorMessages.throwIndexError(this.count, m);
    }

    @Override
    public final boolean addAll(Collection elements) {
        ensureMutable();
        Charset charset = CharsetHolder.charset;
        // Calling getClass makes a null collection throw before any work is done.
        elements.getClass();
        if (elements instanceof IntArrayList) {
            int count = ((IntArrayList) elements).count;
            if (count == 0) {
                return false;
            }
            int i = this.count;
            // Guards the int sum i + count against overflow before it is used as an array size.
            if (Integer.MAX_VALUE - i < count) {
                throw new OutOfMemoryError();
            }
            int newSize = i + count;
            int[] iArr = this.values;
            // Grows to exactly the needed size. For example, 10 elements plus 5 with capacity 12
            // copies into an array of 15.
            if (newSize > iArr.length) {
                iArr = Arrays.copyOf(iArr, newSize);
                this.values = iArr;
            }
            System.arraycopy(((IntArrayList) elements).values, 0, iArr, this.count, ((IntArrayList) elements).count);
            this.count = newSize;
            this.modCount++;
            return true;
        }
        return super.addAll(elements);
    }

    @Override
    public final boolean add(Object element) {
        append((Integer) element);
        return true;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    /**
     * Primitive append used by add(Object); it grows only when count has reached the array length.
     */
    public final void append(int element) {
        ensureMutable();
        int i = this.count;
        int[] values = this.values;
        if (i == values.length) {
            int newCapacity = GrowthMath.newCapacity(i, 3, 2, 1);
            int[] iArr = new int[newCapacity];
            System.arraycopy(values, 0, iArr, 0, i);
            this.values = iArr;
            values = iArr;
        }
        values[this.count] = element;
        this.count++;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntArrayList)) {
            return super.equals(other);
        }
        if (this.count != ((IntArrayList) other).count) {
            return false;
        }
        int[] iArr = ((IntArrayList) other).values;
        int i = this.count;
        // Compares only the first count slots, so spare capacity never affects equality.
        for (int i2 = 0; i2 < i; i2++) {
            if (this.values[i2] != iArr[i2]) {
                return false;
            }
        }
        return true;
    }

    public final void checkIndex(int i) {
        if (i >= 0 && i < this.count) {
            return;
        }
        StringBuilder m = StringUtils2.indexMessage(i, "Index:", ", Size:");
        int i2 = this.count;
        ErrorMessages.throwIndexError(i2, m);
    }

    @Override
    public final Object get(int index) {
        return getInt(index);
    }

    /**
     * Uses the same 31-based formula as List.hashCode, and an Integer hashes to its own value, so
     * the result matches any equal List of Integers.
     */
    @Override
    public final int hashCode() {
        int s = 1;
        int count = this.count;
        for (int i = 0; i < count; i++) {
            s = (31 * s) + this.values[i];
        }
        return s;
    }

    public final int getInt(int i) {
        checkIndex(i);
        return this.values[i];
    }

    @Override
    public final int indexOf(Object element) {
        // Non-Integer arguments, including null or a Long with the same value, are never found, so
        // contains returns false for them.
        if (!(element instanceof Integer)) {
            return -1;
        }
        int intValue = (Integer) element;
        int i = this.count;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.values[i2] == intValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        int value = this.values[index];
        int i = this.count;
        // Removing the last element needs no shift. For example, with count 5, removing index 1
        // gives toMove 4 and moves 3 elements (slots 2..4 down to 1..3).
        if (index < i - 1) {
            int[] iArr = this.values;
            int i2 = index + 1;
            int toMove = i - index;
            int tailLength = toMove - 1;
            System.arraycopy(iArr, i2, iArr, index, tailLength);
        }
        this.count--;
        this.modCount++;
        return value;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only the order of the two indexes is checked here. For example, from 1 to 3 with count 5
        // moves slots 3..4 to 1..2 and leaves count 3.
        if (toIndex < fromIndex) {
            Marker.throwIllegalArgument("toIndex < fromIndex");
            return;
        }
        int[] iArr = this.values;
        System.arraycopy(iArr, toIndex, iArr, fromIndex, this.count - toIndex);
        this.count -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        int parsedIndex = (Integer) element;
        ensureMutable();
        checkIndex(index);
        int value = this.values[index];
        this.values[index] = parsedIndex;
        return value;
    }

    @Override
    public final CopyableList truncatedCopy(int index) {
        // Allowed only when the new capacity index is at least count. The copy keeps every
        // element, pads with zeros up to index, and is always mutable.
        if (index >= this.count) {
            int[] copyOf = Arrays.copyOf(this.values, index);
            return new IntArrayList(copyOf, this.count, true);
        } else {
            ErrorMessages.throwUnsupported();
            return null;
        }
    }
}
