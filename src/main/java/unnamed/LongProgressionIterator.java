package unnamed;

import java.util.Iterator;

/**
 * Iterates the longs from first to last inclusive, one step at a time; for example, 3 and 5 yield
 * 3, 4, 5.
 */
public final class LongProgressionIterator implements Iterator, ReadOnlyMarker {
    public final long last;
    public boolean hasMore;
    public long current;

    public LongProgressionIterator(long first, long last) {
        this.last = last;
        boolean nonEmpty = false;
        if (first <= last) {
            nonEmpty = true;
        }
        this.hasMore = nonEmpty;
        // An empty range (first > last) starts at last with hasMore false, so next throws at once.
        if (!nonEmpty) {
            first = last;
        }
        this.current = first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        long j = this.current;
        // Stopping on equality with last, instead of stepping past it, avoids overflow when last
        // is Long.MAX_VALUE.
        if (j != this.last) {
            this.current = 1L + j;
        } else {
            if (!this.hasMore) {
                MultiTypeDispatcher.throwNoSuchElement();
                return null;
            }
            this.hasMore = false;
        }
        return j;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
