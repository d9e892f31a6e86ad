/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and
 * subclasses supply elementIterator, size and isPartial. Arrays come from copyInto walking the
 * iterator. When a subclass returns an array from getBackingArray, together with getStartIndex and
 * getEndIndex, arrays come from that backing range instead. toList turns the elements into an
 * ImmutableListBase, using the shared ArrayBackedList.r when empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public ImmutableListBase toList() {
        if (isEmpty()) {
            // reads the list class's shared state; the value itself is not used
            SharedListState sharedState = ImmutableListBase.o;
            return ArrayBackedList.r;
        }
        // Non-empty contents are copied into a fresh array sized by toArray, and that array's
        // length is passed as the list size.
        Object[] os = toArray(EMPTY_ARRAY);
        SharedListState sharedState = ImmutableListBase.o;
        return ImmutableListBase.m(os.length, os);
    }

    public abstract t8a elementIterator();

    @Override
    public boolean contains(Object object) {
        // Requires this to be a CountedCollection; an element counts as contained when its count
        // from r.b is above zero.
        return ((CountedCollection) this).r.b(object) > 0;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes elements from index onward and returns the next free slot, so copies can be chained.
     * The array must have room for size() more elements after index.
     */
    public int copyInto(int index, Object[] array) {
        t8a it = elementIterator();
        while (it.hasNext()) {
            array[index] = it.next();
            index++;
        }
        return index;
    }

    /**
     * Null by default, which makes toArray fall back to copyInto. Subclasses that return an array
     * must also override getStartIndex and getEndIndex.
     */
    public Object[] getBackingArray() {
        return null;
    }

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartial();

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int size = size();
        if (array.length < size) {
            Object[] backing = getBackingArray();
            if (backing != null) {
                // A backing array skips copyInto: the range is copied straight into a new array of
                // the argument's runtime type.
                return Arrays.copyOfRange(backing, getStartIndex(), getEndIndex(), array.getClass());
            }
            if (array.length != 0) {
                // Shrinking to length 0 and then growing to size gives a new array of the same
                // component type, filled with nulls until copyInto fills it.
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (array.length > size) {
            // Following the Collection contract, the slot after the last element is nulled: for
            // size 3 and length 5, index 3 becomes null and index 4 is left untouched.
            array[size] = null;
        }
        copyInto(0, array);
        return array;
    }

    @Override
    public final Object[] toArray() {
        // For an empty collection, the shared EMPTY_ARRAY itself is returned, since a length of 0
        // needs no resizing.
        return toArray(EMPTY_ARRAY);
    }
}
