/*
 * Base for read-only maps. Subclasses supply get, size and the entry and key sets. This class
 * builds the views lazily and caches them, answers the read-only Map queries from them, and makes
 * every mutator throw. copyOf turns any map into one of these and reuses an existing instance
 * where it can. containsKey and getOrDefault read a null from get as a missing key.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ImmutableMap implements Map, Serializable {
    /**
     * The caches are transient, so after deserialization each view is rebuilt on first use.
     */
    public transient ImmutableSetBase entrySetCache;
    public transient ImmutableCollectionBase valuesCache;
    public transient ImmutableSetBase keySetCache;

    public abstract ImmutableSetBase createEntrySet();

    public ImmutableCollectionBase createValues() {
        // Subclasses that reach valuesView must override this, since the base always throws
        // AssertionError.
        throw new AssertionError("should never be called");
    }

    @Override
    public abstract Object get(Object o);

    public abstract ImmutableSetBase createKeySet();

    public static ImmutableMap copyOf(Map map) {
        // Reuse the instance when it is already immutable and not a partial view.
        if (map instanceof ImmutableMap && !(map instanceof SortedMap)) {
            ImmutableMap immutableMap = (ImmutableMap) map;
            if (!immutableMap.isPartialView()) {
                return immutableMap;
            }
        }
        Set entries = map.entrySet();
        // 4 is a fallback capacity; because entrySet returns a Set, which is a Collection, the
        // size branch always runs for a non-null set.
        int size = 4;
        if (entries instanceof Collection) {
            size = entries.size();
        }
        MapBuilder tmp = new MapBuilder(size, (byte) 6);
        tmp.addAll(entries);
        return tmp.build(true);
    }

    public boolean isPartialView() {
        return false;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // A null from get is read as absence, so the default is returned in that case.
        Object o = get(key);
        if (o != null) {
            return o;
        }
        return defaultValue;
    }

    @Override
    public final void clear() {
        // All mutators are final and throw UnsupportedOperationException, so no subclass can make
        // the map writable.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    public ImmutableCollectionBase valuesView() {
        // The values view is built on the first call, and the same instance is returned after
        // that; values delegates here.
        ImmutableCollectionBase immutableList = this.valuesCache;
        if (immutableList == null) {
            ImmutableCollectionBase immutableCollectionBase = createValues();
            this.valuesCache = immutableCollectionBase;
            return immutableCollectionBase;
        }
        return immutableList;
    }

    @Override
    public ImmutableSetBase entrySet() {
        ImmutableSetBase immutableSet = this.entrySetCache;
        if (immutableSet == null) {
            ImmutableSetBase immutableSet_ = createEntrySet();
            this.entrySetCache = immutableSet_;
            return immutableSet_;
        }
        return immutableSet;
    }

    @Override
    public Collection values() {
        return valuesView();
    }

    @Override
    public final String toString() {
        int size = size();
        CollectionChecks.checkNonnegative(size, "size");
        // The estimate is eight characters per entry, worked out in long math so it cannot wrap,
        // and capped at 2^30; for example, size 3 gives 24.
        StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        sb.append('{');
        boolean first = true;
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            Map.Entry entry2 = (Map.Entry) entry;
            // first suppresses the separator before the first entry, which gives output like {a=1,
            // b=2}.
            if (!first) {
                sb.append(", ");
            }
            sb.append(entry2.getKey());
            sb.append('=');
            sb.append(entry2.getValue());
            first = false;
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object object) {
        // equals and hashCode are both derived from the entries through helpers, and are final so
        // subclasses keep them consistent.
        return MapEquality.mapEquals(object, this);
    }

    @Override
    public final int hashCode() {
        return NostrUiUtils.setHashCode(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        // The check scans the values view, so its cost is that collection's contains.
        return valuesView().contains(value);
    }

    @Override
    public ImmutableSetBase keySet() {
        ImmutableSetBase keySetCache = this.keySetCache;
        if (keySetCache == null) {
            ImmutableSetBase keySetCache_ = createKeySet();
            this.keySetCache = keySetCache_;
            return keySetCache_;
        }
        return keySetCache;
    }
}
