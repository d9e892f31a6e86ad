/*
 * Presents the keys of a KeyedArrayMap as a java.util.Set view. Queries, removals and clear go
 * straight to the map, so a change made through either one shows in both, while add and addAll
 * always throw. Iteration is handed to a MapKeyIterator. equals and hashCode follow the Set
 * contract, so the view compares equal to any other Set holding the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArrayMapKeySet implements Set {
    public final KeyedArrayMap map;

    public ArrayMapKeySet(KeyedArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    /**
     * Sizes are compared first, so containsAllKeys only has to prove one direction. A
     * NullPointerException or ClassCastException raised while probing the other set counts as not
     * equal instead of propagating.
     */
    @Override
    public final boolean equals(Object other) {
        boolean containsAllKeys;
        KeyedArrayMap arrayMap = this.map;
        if (this == other) {
            return true;
        }
        if (other instanceof Set) {
            Set set = (Set) other;
            try {
                if (arrayMap.size != set.size()) {
                    return false;
                }
                containsAllKeys = arrayMap.containsAllKeys(set);
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored) {
                return false;
            }
        } else {
            return false;
        }
        return containsAllKeys;
    }

    @Override
    public final int hashCode() {
        // Sums the key hashes and counts null as 0, the Set-contract formula, so the result
        // matches any Set with the same keys.
        int keyHash;
        SimpleKeyedArrayMap arrayMap = this.map;
        int size = arrayMap.size;
        int result = 0;
        for (int index = size - 1; index >= 0; index--) {
            Object key = arrayMap.keyAt(index);
            if (key == null) {
                keyHash = 0;
            } else {
                keyHash = key.hashCode();
            }
            result += keyHash;
        }
        return result;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(this.map, (byte) 0);
    }

    @Override
    public final boolean remove(Object element) {
        SimpleKeyedArrayMap arrayMap = this.map;
        // indexOfKey is negative when the key is absent, and in that case nothing is removed.
        int indexOfKey = arrayMap.indexOfKey(element);
        if (indexOfKey >= 0) {
            arrayMap.removeAt(indexOfKey);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean changed;
        SimpleKeyedArrayMap arrayMap = this.map;
        int size = arrayMap.size;
        // Walks from the last index down, so a removal never changes the index of an entry that
        // has not yet been checked.
        for (int index = size - 1; index >= 0; index--) {
            if (!collection.contains(arrayMap.keyAt(index))) {
                arrayMap.removeAt(index);
            }
        }
        // Whether anything changed is found by comparing the size before and after, not by
        // counting removals.
        if (size != arrayMap.size) {
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        SimpleKeyedArrayMap arrayMap = this.map;
        int size = arrayMap.size;
        // An array that is too small is replaced by a new one with the same component type and
        // exactly size slots. A larger array gets null in the slot right after the last key, as
        // Collection.toArray specifies.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int index = 0; index < size; index++) {
            array[index] = arrayMap.keyAt(index);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    @Override
    public final Object[] toArray() {
        SimpleKeyedArrayMap arrayMap = this.map;
        int size = arrayMap.size;
        Object[] array = new Object[size];
        for (int index = 0; index < size; index++) {
            array[index] = arrayMap.keyAt(index);
        }
        return array;
    }
}
