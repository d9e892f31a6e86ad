package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * A live view of one slot in a BackingMap, identified by its index. It records the map's modCount
 * when created, and every read or write first checks that count. Any later change to the map makes
 * the entry throw instead of returning a stale or shifted slot.
 */
public final class BackingMapEntry implements Map.Entry, MutableMapEntry {
    public final BackingMap map;
    public final int index;
    public final int expectedModCount;

    public BackingMapEntry(BackingMap map, int index) {
        this.map = map;
        this.index = index;
        // Snapshot of modCount. It is never refreshed, so even a change made through another entry
        // invalidates this one.
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object o2) {
        if (!(o2 instanceof Map.Entry)) {
            return false;
        }
        return ObjectChecks.equal(((Map.Entry) o2).getKey(), getKey()) && ObjectChecks.equal(((Map.Entry) o2).getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return map.keys[index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] objectArray = this.map.values;
        // Fails if the values array is null. setValue is the only path shown that creates it.
        objectArray.getClass();
        return objectArray[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int n = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // Key hash XOR value hash, with null counted as 0, as the Map.Entry contract requires.
        // This keeps entries comparable with other Map.Entry types.
        return n ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object object) {
        checkForComodification();
        BackingMap map = this.map;
        // The map must allow writes before anything is changed.
        map.ensureMutable();
        Object[] objectArray = map.values;
        // The values array is allocated on first write with the same length as keys, so every key
        // index has a slot.
        if (objectArray == null) {
            int n = map.keys.length;
            if (n < 0) {
                CoroutineErrors.fail("capacity must be non-negative.");
                return null;
            }
            objectArray = new Object[n];
            map.values = objectArray;
        }
        int n = this.index;
        Object object3 = objectArray[n];
        objectArray[n] = object;
        // Returns the previous value, which is null for a freshly allocated array.
        return object3;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }

}
