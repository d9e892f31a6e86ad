/*
 * Map entry view over an IndexedMap that keeps the key and a cached slot index, and reads and
 * writes values through that slot. When the map exposes a delegate Map, every access goes through
 * the delegate by key instead. Index -1 marks a key that is no longer present.
 */
package unnamed;

import java.util.Map;

public final class IndexedMapEntry extends AbstractEntry {
    public final IndexedMap map;
    public final Object key;
    public int index;

    public IndexedMapEntry(IndexedMap map, int index) {
        super(0);
        this.map = map;
        Object sentinel = IndexedMap.SENTINEL;
        // The key is captured once, so the entry keeps following that key even after its slot
        // moves.
        this.key = map.keys()[index];
        this.index = index;
    }

    // Looks the key up again when the cached index no longer points at it
    public final void updateIndex() {
        int index = this.index;
        Object key = this.key;
        IndexedMap map = this.map;
        // The range check comes first, so a map that has shrunk never causes an out-of-bounds read
        // of the keys array.
        if (index != -1 && index < map.size()) {
            if (AppUtils.safeEquals(key, map.keys()[this.index])) {
                return;
            }
        }

        Object sentinel = IndexedMap.SENTINEL;
        this.index = map.indexOf(key);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        IndexedMap map = this.map;
        Map delegate = map.delegate();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        this.updateIndex();
        int index = this.index;
        // A removed key reads as null instead of throwing.
        if (index == -1) {
            return null;
        }
        return map.values()[index];
    }

    @Override
    public final Object setValue(Object value) {
        IndexedMap map = this.map;
        Map delegate = map.delegate();
        Object key = this.key;
        if (delegate != null) {
            return delegate.put(key, value);
        }
        this.updateIndex();
        int index = this.index;
        // When the key has been removed, setValue adds it back to the map and reports no previous
        // value.
        if (index == -1) {
            map.put(key, value);
            return null;
        }
        Object previous = map.values()[index];
        map.values()[this.index] = value;
        return previous;
    }
}
