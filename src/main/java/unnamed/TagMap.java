/*
 * Wraps a LinkedHashMap and takes equality, hashing and string form from it. The constructor keeps
 * the given map itself, so later changes to that map show through.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class TagMap {
    public final LinkedHashMap map;

    public TagMap(LinkedHashMap map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TagMap)) {
            return false;
        }
        return this.map.equals(((TagMap) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
