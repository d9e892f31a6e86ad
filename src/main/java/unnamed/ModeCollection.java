/*
 * Presents a delegate as a java.util.Collection, branching on mode in every method. The
 * no-argument constructor selects mode 0 over the value from Defaults8.getDefault(); the
 * FilteredSet constructor selects mode 1. In mode 1 every mutating method throws
 * UnsupportedOperationException, membership goes through FilteredSet.test, and size and isEmpty
 * come from the FilteredSet.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

// mode 0 wraps a mutable BoundedSet, mode 1 a read-only FilteredSet
public final class ModeCollection implements Collection, CollectionMarker {
    public final Object delegate;
    public final byte mode;

    public ModeCollection() {
        this.mode = (byte) 0;
        this.delegate = Defaults8.getDefault();
    }

    public ModeCollection(FilteredSet filteredSet) {
        this.mode = (byte) 1;
        this.delegate = filteredSet;
    }

    @Override
    public final boolean add(Object obj) {
        // Mode 0 returns whatever BoundedSet.add reports.
        switch (this.mode) {
            case 0:
                return ((BoundedSet) this.delegate).add(obj);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Throws in both modes, so bulk adding is never possible, even in mode 0.
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                ((BoundedSet) this.delegate).clear();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean contains;
        switch (this.mode) {
            case 0:
                contains = ((BoundedSet) this.delegate).contains(obj);
                break;
            default:
                contains = ((FilteredSet) this.delegate).test(obj);
                break;
        }
        return contains;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        switch (this.mode) {
            case 0:
                // Stops at the first missing element; an empty argument returns true in both
                // modes.
                for (Object item : elements) {
                    BoundedSet boundedSet = (BoundedSet) this.delegate;
                    if (!boundedSet.contains(item)) {
                        return false;
                    }
                }
                return true;
            default:
                if (!elements.isEmpty()) {
                    Iterator it2 = elements.iterator();
                    while (it2.hasNext()) {
                        Object obj = it2.next();
                        FilteredSet filteredSet = (FilteredSet) this.delegate;
                        if (!filteredSet.test(obj)) {
                            return false;
                        }
                    }
                }
                return true;
        }
    }

    @Override
    public final boolean isEmpty() {
        boolean z;
        switch (this.mode) {
            case 0:
                // Mode 0 reads the size field directly rather than calling a method.
                z = ((BoundedSet) this.delegate).size == 0;
                break;
            default:
                z = ((FilteredSet) this.delegate).isEmpty();
                break;
        }
        return z;
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                BoundedSet boundedSet = (BoundedSet) this.delegate;
                BoundedSetIterator setIterator = new BoundedSetIterator(boundedSet);
                // Mode 0 wraps a BoundedSetIterator over the set; mode 1 builds its iterator with
                // createCoroutine from a FlowBuilderBlock over this collection.
                return new WrappingIterator2(setIterator);
            default:
                return NostrUiHelpers.createCoroutine(new FlowBuilderBlock(this, null, (byte) 3));
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                return ((BoundedSet) this.delegate).remove(obj);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (this.mode) {
            case 0:
                return ((BoundedSet) this.delegate).removeAll(elements);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        // removeIf throws in both modes, unlike removeAll and retainAll, which go to the
        // BoundedSet in mode 0.
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (this.mode) {
            case 0:
                return ((BoundedSet) this.delegate).retainAll(elements);
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final int size() {
        int i;
        switch (this.mode) {
            case 0:
                i = ((BoundedSet) this.delegate).size;
                break;
            default:
                i = ((FilteredSet) this.delegate).size;
                break;
        }
        return i;
    }

    @Override
    public final Object[] toArray() {
        // Both modes use the same helper on this collection, so the result follows this class's
        // own size and iterator.
        switch (this.mode) {
            case 0:
                return CollectionToArrays.toArray(this);
            default:
                return CollectionToArrays.toArray(this);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (this.mode) {
            case 0:
                return CollectionToArrays.toTypedArray(this, array);
            default:
                return CollectionToArrays.toTypedArray(this, array);
        }
    }
}
