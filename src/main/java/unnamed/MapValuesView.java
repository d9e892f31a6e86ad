/*
 * Presents a values collection over one of two map types, chosen by the byte id: id 0 wraps a
 * JsonFilterMap and any other id wraps a MutableStateMap. Size, contains, clear and iteration go
 * straight to the backing map, so the view reflects its current contents. Adding is never
 * supported. Removal changes the map in place, and for id 0 it always calls ensureMutable first.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection implements Collection, ValueCollection {
    public final Object backing;
    /**
     * For 0, backing must be a JsonFilterMap, and otherwise a MutableStateMap, or the casting
     * methods throw ClassCastException.
     */
    public final byte $id;

    public MapValuesView(Object backing, byte b) {
        this.$id = b;
        this.backing = backing;
    }

    @Override
    public final boolean add(Object element) {
        switch (this.$id) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (this.$id) {
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                // AbstractCollection.addAll calls add for each element, so this throws
                // UnsupportedOperationException for any non-empty collection and returns false for
                // an empty one.
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.$id) {
            case 0:
                ((JsonFilterMap) this.backing).clear();
                return;
            default:
                ((MutableStateMap) this.backing).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object value) {
        switch (this.$id) {
            case 0:
                return ((JsonFilterMap) this.backing).containsValue(value);
            default:
                return ((MutableStateMap) this.backing).containsValue(value);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.$id) {
            case 0:
                return ((JsonFilterMap) this.backing).isEmpty();
            default:
                // The inherited version is size() == 0, which reads the map's size field.
                return super.isEmpty();
        }
    }

    @Override 
    public final Iterator iterator() {
        switch (this.$id) {
            case 0:
                return new CollectionIterator((JsonFilterMap) this.backing, (byte) 2);
            default:
                MutableStateMap map = (MutableStateMap) this.backing;
                // Eight PersistentVectorSlot iterators are created up front and handed, with the
                // map, to MutableStateMapIterator.
                PersistentVectorIterator3[] iterators = new PersistentVectorIterator3[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new PersistentVectorSlot((byte) 2);
                }
                return new MutableStateMapIterator(map, iterators);
        }
    }

    @Override
    public boolean remove(Object value) {
        switch (this.$id) {
            case 0:
                JsonFilterMap jsonFilterMap = (JsonFilterMap) this.backing;
                // ensureMutable runs even when the value turns out to be absent; at most one
                // entry, the one at the index indexOf returns, is removed per call.
                jsonFilterMap.ensureMutable();
                int i = jsonFilterMap.indexOf(value);
                if (i < 0) {
                    return false;
                }
                jsonFilterMap.removeAt(i);
                return true;
            default:
                // The inherited version scans with the iterator and removes the first match
                // through it.
                return super.remove(value);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.$id) {
            case 0:
                collection.getClass();
                ((JsonFilterMap) this.backing).ensureMutable();
                // ensureMutable is called before the inherited walk, which removes entries through
                // the iterator.
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.$id) {
            case 0:
                collection.getClass();
                ((JsonFilterMap) this.backing).ensureMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override 
    public final int size() {
        switch (this.$id) {
            case 0:
                return ((JsonFilterMap) this.backing).size;
            default:
                return ((MutableStateMap) this.backing).size;
        }
    }
}
