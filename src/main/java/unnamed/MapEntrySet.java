/*
 * Entry-set view over one of two map types chosen by kind: 0 treats backingMap as e2, and any
 * other value treats it as kp5. Size, emptiness and clearing go to the map returned by
 * getBackingMap. Membership, iteration and removal branch on kind: kind 0 removes through the
 * multimap in e2.q, and other kinds remove by key through the map's keySet. Lookups that throw
 * ClassCastException or NullPointerException count as a miss instead of propagating.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySet extends yw8 {
    public final byte kind;
    public final AbstractMap backingMap;

    /**
     * kind must match the actual type of backingMap, since every access casts it to e2 or kp5 on
     * that basis.
     */
    public MapEntrySet(AbstractMap backingMap, byte kind) {
        super((byte) 0);
        this.kind = kind;
        this.backingMap = backingMap;
    }

    public final boolean containsEntry(Object candidate) {
        if (candidate instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) candidate;
            Object key = entry.getKey();
            Map map = this.getBackingMap();
            map.getClass();
            Object value = null;

            // Lookups may reject keys of a foreign type or null keys.
            try {
                value = map.get(key);
            } catch (ClassCastException | NullPointerException e) {
            }

            // A null from get is ambiguous, so a match on a null value also needs containsKey to
            // confirm the key; otherwise l93.D comparing the two values decides.
            if (l93.D(value, entry.getValue()) && (value != null || this.getBackingMap().containsKey(key))) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void clear() {
        this.getBackingMap().clear();
    }

    @Override
    public boolean contains(Object candidate) {
        switch (this.kind) {
            case 0: {
                // Kind 0 defers membership to the entry set of e2.p.
                Collection entries = ((e2) this.backingMap).p.entrySet();
                entries.getClass();
                boolean found = false;

                try {
                    found = entries.contains(candidate);
                } catch (ClassCastException | NullPointerException e) {
                }

                return found;
            }
            default:
                return this.containsEntry(candidate);
        }
    }

    public final Map getBackingMap() {
        byte kind = this.kind;
        AbstractMap map = this.backingMap;
        switch (kind) {
            case 0:
                return (e2) map;
            default:
                return (kp5) map;
        }
    }

    public final boolean removeEntry(Object candidate) {
        // Removal goes by key only after contains has checked both key and value, so an entry with
        // the right key but another value is left alone.
        if (this.contains(candidate) && candidate instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) candidate;
            return this.getBackingMap().keySet().remove(entry.getKey());
        }

        return false;
    }

    @Override
    public final boolean isEmpty() {
        return this.getBackingMap().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        AbstractMap map = this.backingMap;
        switch (kind) {
            case 0:
                return new d2((e2) map);
            default: {
                kp5 transformed = (kp5) map;
                // Iteration walks the entries of kp5.n inside an ns4, with each one passed through
                // an hp5 built from the transformer kp5.o.
                Iterator entries = transformed.n.entrySet().iterator();
                jp5 transformer = transformed.o;
                hp5 mapper = new hp5(transformer);
                return new ns4(entries, mapper);
            }
        }
    }

    @Override
    public boolean remove(Object candidate) {
        switch (this.kind) {
            case 0: {
                boolean removed;
                if (!this.contains(candidate)) {
                    removed = false;
                } else {
                    Map.Entry entry = (Map.Entry) candidate;
                    Objects.requireNonNull(entry);
                    a2 multimap = ((e2) this.backingMap).q;
                    Object key = entry.getKey();
                    Map storage = multimap.r;
                    storage.getClass();
                    Object removedValue = null;

                    try {
                        // Removing the key detaches its whole value collection. Clearing that
                        // collection and subtracting its size from multimap.s keeps the total
                        // count in step: a key with 3 values lowers s by 3.
                        removedValue = storage.remove(key);
                    } catch (ClassCastException | NullPointerException e) {
                    }

                    Collection values = (Collection) removedValue;
                    if (values != null) {
                        int size = values.size();
                        values.clear();
                        multimap.s -= size;
                    }

                    removed = true;
                }

                return removed;
            }
            default:
                return this.removeEntry(candidate);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            collection.getClass();
            // yw8's bulk operation is tried first; only on UnsupportedOperationException does this
            // fall back to removing one element at a time.
            return super.removeAll((Collection) collection);
        } catch (UnsupportedOperationException e) {
            Iterator iterator = collection.iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                changed |= this.remove(iterator.next());
            }

            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            return super.retainAll((Collection) collection);
        } catch (UnsupportedOperationException e) {
            int size = collection.size();
            // The fallback collects the keys of the given entries that are actually present, then
            // keeps only those keys. A mapping whose key appears with a different value is not
            // collected, so it is removed.
            HashSet keys = new HashSet<>(a73.o(size));
            for (Object element : collection) {
                if (this.contains(element) && element instanceof Map.Entry) {
                    keys.add(((Map.Entry) element).getKey());
                }
            }

            return this.getBackingMap().keySet().retainAll(keys);
        }
    }

    @Override
    public final int size() {
        return this.getBackingMap().size();
    }
}
