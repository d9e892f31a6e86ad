/*
 * A list iterator over a vector stored as a trie root plus a tail array. It delegates to a trie
 * iterator for the leading full blocks of 32 and indexes the tail directly for the rest.
 */
package unnamed;

public final class PersistentVectorIterator2 extends AbstractListIteratorBase {
    public final PersistentVectorIterator iterator;
    public final Object[] tail;

    public PersistentVectorIterator2(int index, int size, int rootShift, Object[] root, Object[] tail) {
        super(index, size);
        int tailSize = size - 1;
        // This rounds size - 1 down to a multiple of 32. For example, size 70 gives 69 & -32 = 64,
        // so indices 0..63 come from the trie and 64..69 come from the tail.
        int tailStart = tailSize & -32;
        this.tail = tail;
        // An index past the trie portion starts the trie iterator at its end, so later previous
        // calls step back through the tail first.
        this.iterator = new PersistentVectorIterator(root, index > tailStart ? tailStart : index, tailStart, rootShift);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            if (this.iterator.hasNext()) {
                this.index++;
                return this.iterator.next();
            }
            Object[] tailArray = this.tail;
            int current = this.index;
            this.index = current + 1;
            // The tail holds elements after the trie's size, so the offset is index minus that
            // size.
            return tailArray[current - this.iterator.size];
        }
        MultiTypeDispatcher.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // While the index is still inside the tail, previous reads the tail. Once it reaches
            // the trie boundary, it defers to the trie iterator.
            if (this.index > this.iterator.size) {
                int previousIndex = this.index - 1;
                this.index = previousIndex;
                return this.tail[previousIndex - this.iterator.size];
            }
            this.index--;
            return this.iterator.previous();
        }
        MultiTypeDispatcher.throwNoSuchElement();
        return null;
    }
}
