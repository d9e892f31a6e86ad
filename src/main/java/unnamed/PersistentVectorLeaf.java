/*
 * Immutable list of at most 32 elements kept in one array; every change copies the array and
 * returns a new list, leaving this one untouched. An insertion that would pass 32 elements
 * switches to a PersistentVectorTrie, passing a full 32-element array, a fresh 32-slot tail
 * holding the overflow element, and the new size. Bulk additions that do not fit go through a
 * VectorBuilder seeded with this list, and removals that leave nothing return the shared EMPTY
 * instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;

public final class PersistentVectorLeaf extends ImmutableListBase {

    /**
     * Shared empty list returned by removeAt and filter whenever no elements remain.
     */
    public static final PersistentVectorLeaf EMPTY = new PersistentVectorLeaf(new Object[0]);

    public final Object[] elements;

    public PersistentVectorLeaf(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final ImmutableListBase addAt(int index, Object element) {
        Object[] elements = this.elements;
        // The position check allows index equal to the size, which is handled as an append.
        IndexChecks.checkPosition(index, elements.length);
        if(index == elements.length) {
            return this.append(element);
        }
        if(elements.length < 32) {
            Object[] grown = new Object[elements.length + 1];
            ArrayOps.copyRangeDefaults(0, index, 6, elements, grown);
            ArrayOps.copyRange(index + 1, index, elements.length, elements, grown);
            grown[index] = element;
            return new PersistentVectorLeaf(grown);
        }
        // Full case: the copy keeps 32 slots, so shifting right pushes the old last element out;
        // it is carried into slot 0 of the new tail and the size becomes 33.
        Object[] shifted = Arrays.copyOf(elements, elements.length);
        ArrayOps.copyRange(index + 1, index, elements.length - 1, elements, shifted);
        shifted[index] = element;
        Object carried = elements[31];
        Object[] tail = new Object[32];
        tail[0] = carried;
        return new PersistentVectorTrie(shifted, tail, elements.length + 1, 0);
    }

    @Override
    public final ImmutableListBase append(Object element) {
        Object[] elements = this.elements;
        // Below 32 elements the array grows by one; at exactly 32 the full array becomes the
        // trie's first block unchanged and the new element starts the tail.
        if(elements.length < 32) {
            Object[] grown = Arrays.copyOf(elements, elements.length + 1);
            grown[elements.length] = element;
            return new PersistentVectorLeaf(grown);
        }
        Object[] tail = new Object[32];
        tail[0] = element;
        return new PersistentVectorTrie(elements, tail, elements.length + 1, 0);
    }

    @Override
    public final Object get(int index) {
        Object[] elements = this.elements;
        IndexChecks.checkElement(index, elements.length);
        return elements[index];
    }

    @Override
    public final ImmutableListBase appendAll(Collection collection) {
        Object[] elements = this.elements;
        // Fast path only when the combined size fits one leaf: 30 plus 2 gives 32 and stays a
        // leaf, while 30 plus 3 goes through the builder.
        if(elements.length + collection.size() <= 32) {
            Object[] grown = Arrays.copyOf(elements, collection.size() + elements.length);
            int position = this.elements.length;
            for(Object element: collection) {
                grown[position] = element;
                ++position;
            }
            return new PersistentVectorLeaf(grown);
        }
        VectorBuilder builder = this.builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final int indexOf(Object element) {
        return ArrayOps.indexOf(this.elements, element);
    }

    @Override
    public final VectorBuilder builder() {
        return new VectorBuilder(this, null, this.elements, 0);
    }

    @Override
    public final ImmutableListBase filter(ElementPredicate predicate) {
        // Removes the elements the predicate accepts and keeps the rest. The array is copied only
        // at the first accepted element, whose index becomes the write position, and later kept
        // elements are compacted down. For [a, b, c, d] with b accepted, newSize becomes 1 at b
        // and then 3, giving [a, c, d].
        Object[] elements = this.elements;
        Object[] result = elements;
        int length = elements.length;
        // Stays at the full length until the first removed element is seen.
        int newSize = elements.length;
        boolean copied = false;
        for(int index = 0; index < length; ++index) {
            Object element = elements[index];
            if(((Boolean)predicate.invoke(element)).booleanValue()) {
                if(!copied) {
                    result = Arrays.copyOf(elements, elements.length);
                    newSize = index;
                    copied = true;
                }
            }
            else if(copied) {
                result[newSize] = element;
                ++newSize;
            }
        }
        // If nothing was accepted this same list is returned; if everything was accepted the
        // result is EMPTY.
        return newSize == this.elements.length? this : (newSize == 0? PersistentVectorLeaf.EMPTY : new PersistentVectorLeaf(ArrayOps.copyOfRange(result, 0, newSize)));
    }

    @Override
    public final ImmutableListBase removeAt(int index) {
        Object[] elements = this.elements;
        IndexChecks.checkElement(index, elements.length);
        // A one-element list shrinks to the shared EMPTY instead of a new zero-length array.
        if(elements.length == 1) {
            return PersistentVectorLeaf.EMPTY;
        }
        Object[] shrunk = Arrays.copyOf(elements, elements.length - 1);
        ArrayOps.copyRange(index, index + 1, elements.length, elements, shrunk);
        return new PersistentVectorLeaf(shrunk);
    }

    @Override
    public final int lastIndexOf(Object element) {
        Object[] elements = this.elements;
        int notFound = -1;
        // Null is matched by identity because equals cannot be called on it; otherwise equals is
        // called on the argument while scanning from the end.
        if(element == null) {
            for(int index = elements.length - 1; index >= 0; --index) {
                if(elements[index] == null) {
                    return index;
                }
            }
            return -1;
        }
        for(int index = elements.length - 1; index >= 0; --index) {
            if(element.equals(elements[index])) {
                return index;
            }
        }
        return notFound;
    }

    @Override
    public final ListIterator listIterator(int index) {
        Object[] elements = this.elements;
        // As in addAt, the start may equal the size, giving an iterator that is already at its
        // end.
        IndexChecks.checkPosition(index, elements.length);
        return new ArraySliceIterator(elements, index, elements.length);
    }

    @Override
    public final ImmutableListBase setAt(int index, Object element) {
        Object[] elements = this.elements;
        IndexChecks.checkElement(index, elements.length);
        Object[] copy = Arrays.copyOf(elements, elements.length);
        copy[index] = element;
        return new PersistentVectorLeaf(copy);
    }
}
