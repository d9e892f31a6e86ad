/*
 * Lazily skips a prefix of source. take and drop fold into the existing count instead of stacking
 * wrappers, and iteration goes through CountedIterator.
 */
package unnamed;

import java.util.Iterator;

/**
 * A sequence that skips the first [count] values of [source].
 */
public final class CountedSequence implements ElementSequence, CountedSource {
    public final ElementSequence source;
    public final int count;

    public CountedSequence(ElementSequence source, int count) {
        this.source = source;
        this.count = count;

        // A negative count is rejected here, so every instance skips zero or more items.
        if (count < 0) {
            Marker.fail(count, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public ElementSequence take(int n) {
        // A negative sum signals int overflow. Normally, count 5 with take(3) gives a SubSequence
        // over source from index 5 to 8; on overflow it wraps this instead.
        int resultingCount = count + n;
        return (resultingCount < 0)
            ? new ReversedSequence(this, n)
            : new SubSequence(source, count, resultingCount);
    }

    @Override
    public ElementSequence drop(int n) {
        int resultingCount = count + n;
        // drop(2) on count 5 yields a single CountedSequence over source with count 7, rather than
        // a nested one.
        return (resultingCount < 0)
            ? new CountedSequence(this, n)
            : new CountedSequence(source, resultingCount);
    }

    @Override
    public Iterator iterator() {
        return new CountedIterator(this);
    }
}
