/*
 * Walks the bytes of one of three sources by index and boxes each into a Byte. The constructor
 * used sets id, which picks the cast in next. The size is read once at construction, so iteration
 * stops at that count whatever the source does later. Removal always throws.
 */
package unnamed;

import java.util.Iterator;

// id selects the source type: 0 ByteArrayData, 1 IntList, 2 ByteList.
public final class ElementIterator implements Iterator {
    /**
     * Index of the next element; it moves forward only when next reads an element.
     */
    public int position;
    public final int size;
    public final Object source;
    public final byte id;

    public ElementIterator(ByteList source) {
        this.id = 2;
        this.source = source;
        this.position = 0;
        this.size = source.size();
    }

    public ElementIterator(ByteArrayData source) {
        this.id = 0;
        this.source = source;
        this.position = 0;
        this.size = source.size();
    }

    public ElementIterator(IntList source) {
        this.id = 1;
        this.source = source;
        this.position = 0;
        this.size = source.size();
    }

    @Override
    public boolean hasNext() {
        // Every branch makes the same check against the size captured at construction.
        switch (this.id) {
            case 0:
                return this.position < this.size;
            case 1:
                return this.position < this.size;
            default:
                return this.position < this.size;
        }
    }

    @Override
    public Object next() {
        Byte value = null;
        Object source = this.source;
        int size = this.size;
        switch (this.id) {
            case 0: {
                int index = this.position;
                // Past the end, the throw helper is called instead of reading, and position is
                // left unchanged.
                if (index < size) {
                    this.position = index + 1;
                    value = ((ByteArrayData) source).byteAt(index);
                } else {
                    EmptyCollectionThrower.throwNoSuchElement();
                }
                return value;
            }
            case 1: {
                int index = this.position;
                if (index < size) {
                    this.position = index + 1;
                    // IntList is read through byteAt like the other sources, so its elements also
                    // come back as Byte.
                    value = ((IntList) source).byteAt(index);
                } else {
                    EmptyCollectionThrower.throwNoSuchElement();
                }
                return value;
            }
            default: {
                int index = this.position;
                if (index < size) {
                    this.position = index + 1;
                    value = ((ByteList) source).byteAt(index);
                } else {
                    EmptyCollectionThrower.throwNoSuchElement();
                }
                return value;
            }
        }
    }

    @Override
    public void remove() {
        // Every branch throws, whatever the source, so iteration can never change the source.
        switch (this.id) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
