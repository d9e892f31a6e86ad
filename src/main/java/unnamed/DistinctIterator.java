/*
 * Yields elements of source in their original order, skipping any whose key from keySelector has
 * already been returned, so the first element with each key wins. computeNext either publishes one
 * value through nextValue with state 1 or reports the end with state 2.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class DistinctIterator extends ComputingIterator {
    public final OneArgFunction keySelector;
    public final Iterator source;
    // keys of the elements already returned
    public final HashSet seen;

    public DistinctIterator(Iterator<Object> source, OneArgFunction keySelector) {
        this.source = source;
        this.keySelector = keySelector;
        this.seen = new HashSet();
    }

    @Override
    public final void computeNext() {
        while (true) {
            if (this.source.hasNext()) {
                Object next = this.source.next();
                Object invoke = this.keySelector.invoke(next);
                // HashSet.add returns false for a key already present, so keys a, b, a yield only
                // the first two elements; a null key counts as one key.
                if (this.seen.add(invoke)) {
                    // state 1: a value is ready
                    this.nextValue = next;
                    this.state = 1;
                    break;
                }
            } else {
                // state 2: no more values
                this.state = 2;
                return;
            }
        }
    }
}
