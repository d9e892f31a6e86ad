/*
 * Base iterator in which subclasses produce elements in computeNext by setting nextValue and
 * state. State 0 means nothing is computed yet, 1 means a value is ready, 2 means done, and 3
 * means computing or failed. Removal is never supported.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractIterator implements Iterator, MappedMarker {
    public Object nextValue;
    public byte state;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        byte current = this.state;
        if (current != 0) {
            if (current != 1) {
                if (current != 2) {
                    CoroutineErrors.throwIllegalState("hasNext called when the iterator is in the FAILED state.");
                    return false;
                }
                return false;
            }
            return true;
        }
        // State 3 is set before computeNext, so if computeNext throws the iterator is left failed
        // and later calls to hasNext report that.
        this.state = (byte) 3;
        computeNext();
        return this.state == 1;
    }

    @Override
    public final Object next() {
        byte current = this.state;
        if (current == 1) {
            // Going back to 0 makes the following call compute a fresh element.
            this.state = (byte) 0;
            return this.nextValue;
        }
        if (current != 2) {
            this.state = (byte) 3;
            computeNext();
            if (this.state == 1) {
                this.state = (byte) 0;
                return this.nextValue;
            }
        }
        // Reached when the iterator is done, or when computeNext left no value ready.
        MultiTypeDispatcher.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
