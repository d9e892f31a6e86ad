/*
 * Presents an ImmutableMap's entries as a read-only set. Membership is answered by looking each
 * key up in the map, while iteration and array copying both go through the list view that
 * createAsList builds over this set. The size is supplied by the caller rather than counted.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableCollection {
    public final transient Object[] entries;
    public final transient boolean isFullSize;
    public final transient ImmutableMap map;
    public final transient int size;

    public ImmutableMapEntrySet(ImmutableMap map, Object[] entries, int fullSizeFlag, int size) {
        super();
        this.map = map;
        this.entries = entries;
        // Any nonzero flag sets isFullSize, not only 1.
        this.isFullSize = fullSizeFlag != 0;
        this.size = size;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null entry value never matches, so an entry is contained only when map.get(key)
            // returns a value equal to it.
            if (value == null || !value.equals(this.map.get(key))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] target) {
        return asList().copyIntoArray(offset, target);
    }

    @Override
    public final Iterator iterator() {
        return listIterator2();
    }

    @Override
    public final ImmutableIntList createAsList() {
        return new EntrySetAsList(this);
    }

    @Override
    public final UnmodifiableListIterator listIterator2() {
        return asList().listIterator(0);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
