/*
 * Read-only wrapper over a HashMap that is compared and hashed by its entries; EMPTY is one shared
 * instance with no entries.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FrozenMap {
    public static final FrozenMap EMPTY = new FrozenMap(new HashMap());
    public final Map entries;

    public FrozenMap(HashMap values) {
        // This is a view, not a copy, so later changes to the passed HashMap show through.
        this.entries = Collections.unmodifiableMap(values);
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FrozenMap)) return false;

        FrozenMap other = (FrozenMap) o;
        return entries.equals(other.entries);
    }

    @Override public final int hashCode() {
        return entries.hashCode();
    }
}
