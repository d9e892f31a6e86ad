/*
 * Walks a MultiMap's key-to-collection map one value at a time, moving on to the next entry's
 * collection when the current one runs out. Mode 0 yields bare values; any other mode yields a
 * SimpleEntry that pairs the current key with the value. remove deletes through the inner
 * iterator, drops the key once its collection is empty, and keeps owner.totalSize in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapValueIterator implements Iterator {
    public final MultiMap owner;
    public Iterator currentIterator;
    public final Iterator entries;
    public Object currentKey;
    public Collection currentValues;
    public final byte mode;

    public MapValueIterator(MultiMap owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.entries = owner.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        // Starting on an empty iterator makes the first next call load the first entry.
        this.currentIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext() || currentIterator.hasNext();
    }

    @Override
    public final Object next() {
        Object _result;
        if (!currentIterator.hasNext()) {
            // Throws NoSuchElementException when no entries remain.
            Map.Entry entry = (Map.Entry) entries.next();
            this.currentKey = entry.getKey();
            this.currentValues = (Collection) entry.getValue();
            currentIterator = currentValues.iterator();
        }
        Object key = currentKey;
        Object nextValue = currentIterator.next();
        byte discriminant = this.mode;
        switch (discriminant) {
            case 0: {
                _result = nextValue;
                break;
            }
            default: {
                SimpleEntry map_Impl_result = new SimpleEntry(key, nextValue);
                _result = map_Impl_result;
                break;
            }
        }
        return _result;
    }

    @Override
    public final void remove() {
        Object values;
        currentIterator.remove();
        values = currentValues;
        // currentValues is null until next has loaded an entry.
        Objects.requireNonNull(values);
        // If that was the last element for the current key, remove the key.
        if (((Collection) values).isEmpty()) {
            entries.remove();
        }
        // The owner's count drops by one for each removed value.
        owner.totalSize--;
    }
}
