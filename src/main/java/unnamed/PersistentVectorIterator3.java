/*
 * Base for read-only iterators over an Object[] buffer. hasNext stays true while index is below
 * size, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class PersistentVectorIterator3 implements Iterator, ReadOnlyMarker {

    public int size;

    public Object[]             buffer;

    public int                  index;

    public PersistentVectorIterator3() {
        this.buffer = VectorNode.EMPTY.buffer;
    }

    /**
     * Points the iterator at a new buffer with no bounds check; an index at or above size makes
     * hasNext false at once.
     */
    public final void reset(Object[] root, int size, int index) {
        this.buffer = root;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
