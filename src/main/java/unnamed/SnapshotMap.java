/*
 * Immutable-style wrapper whose equality, hash and text form all delegate to the wrapped map. The
 * constructor stores the given map as is, so later changes to that map show through.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SnapshotMap {

    public final Map values;

    /**
     * Shared empty instance; its map is unmodifiable, so any attempt to change it throws
     * UnsupportedOperationException.
     */
    public static final SnapshotMap EMPTY = new SnapshotMap(Collections.unmodifiableMap(new HashMap()));

    public SnapshotMap(Map map) {
        this.values = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SnapshotMap)) {
            return false;
        }
        return this.values.equals(((SnapshotMap) obj).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return this.values.toString();
    }
}
