/*
 * Keeps counts per ListenerDispatcher in a HashMap and exposes an items list for iteration,
 * reading both under a single lock object.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SynchronizedCounter implements Iterable {
    public final Object lock = new Object();
    public final HashMap counts = new HashMap();

    public Set keys = Collections.EMPTY_SET;

    public List items = Collections.EMPTY_LIST;

    public final int countOf(ListenerDispatcher item) {
        synchronized (lock) {
            // Absent items return 0; containsKey is checked first because get returns null for
            // them, which cannot be unboxed.
            if (!counts.containsKey(item)) {
                return 0;
            }
            return ((Integer) counts.get(item)).intValue();
        }
    }

    @Override
    public final Iterator iterator() {
        synchronized (lock) {
            return items.iterator();
        }
    }
}
