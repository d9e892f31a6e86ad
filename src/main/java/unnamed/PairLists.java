/*
 * Returns the second element of the first list in pairs whose first element equals the key. Lists
 * with fewer than two elements are skipped, and null is returned when nothing matches.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PairLists {
    public static final String findSecondByFirst(String key, List pairs) {
        Iterator iterator = pairs.iterator();
        Object first;
        List pair;
        do {
            if (!iterator.hasNext()) {
                first = null;
                break;
            }
            first = iterator.next();
            pair = (List) first;
        } while (pair.size() < 2 || !Intrinsics.areEqual(pair.get(0), key));
        List elem = (List) first;
        if (elem != null) {
            return (String) elem.get(1);
        }
        return null;
    }
}
