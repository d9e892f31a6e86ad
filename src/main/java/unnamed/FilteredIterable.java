/*
 * Lazily filtered view of another sequence. Each iteration builds a new FilteringIterator over
 * this object, which holds the source sequence, the predicate and the sendWhen flag.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterable implements Sequence {

    public final Sequence sequence;

    public final boolean sendWhen;

    public final Function1 predicate;

    public FilteredIterable(Sequence sequence, boolean z, Function1 function1) {
        this.sequence = sequence;
        this.sendWhen = z;
        this.predicate = function1;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
