/*
 * Sequence whose iterator depends on kind: a file tree walk from a root directory, a wrapping
 * iterator built over this object, or a sorted snapshot of another sequence. source and comparator
 * are read differently for each kind.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class LazyIterable implements ItemSequence {
    // 0: file tree walk, 1: wrapping iteration, otherwise a sorted copy of the source sequence
    public final byte kind;
    public final Object source;
    public final Object comparator;

    public LazyIterable(Object source, Object comparator, byte kind) {
        this.kind       = kind;
        this.source     = source;
        this.comparator = comparator;
    }

    /**
     * Builds a kind 0 walk from rootDir and keeps the ScrollDirection in the comparator field.
     */
    public LazyIterable(File rootDir, ScrollDirection start) {
        super();
        this.kind = 0;
        this.source = rootDir;
        this.comparator = start;
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object source = this.source;
        Object comparator = this.comparator;

        Iterator result;
        switch (kind) {
            case 0:
                result = new FileIterator(this);
                break;
            case 1:
                result = new WrappingIterator2(this);
                break;
            default:
                // Each call drains the whole source into a new list and sorts that copy. The
                // source itself is never reordered, later changes show up on the next call, and an
                // endless source never returns.
                ItemSequence sorter = (ItemSequence) source;
                ArrayList copy  = new ArrayList();
                Iterator iter   = sorter.iterator();

                while (iter.hasNext()) {
                    Object v = iter.next();
                    copy.add(v);
                }

                CollectionSorter.sort(copy, (Comparator) comparator);
                result = copy.iterator();
                break;
        }

        return result;
    }
}
