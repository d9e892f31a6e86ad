/*
 * Iterator over a BackingMap's slot arrays, where kind decides what next yields: kind 0 an entry
 * built from the map and slot, kind 1 the key, and any other kind the value. Construction
 * snapshots modCount and calls advance. Every next checks for comodification, records lastIndex,
 * moves index past the slot and calls advance again.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator extends BackingMapIterator implements Iterator, MutableIteratorMarker {
    public final byte kind;

    public CollectionIterator(BackingMap backingMap, byte kind) {
        super(0);
        this.kind = kind;
        this.map = backingMap;
        // A value of -1 means no element has been returned yet.
        this.lastIndex = -1;
        // checkForComodification compares against this snapshot.
        this.expectedModCount = backingMap.modCount;
        // advance runs once before the first next, just as it runs after every next.
        advance();
    }

    @Override
    public final Object next() {
        Object obj = null;
        switch (kind) {
            case 0: {
                checkForComodification();
                int i = this.index;
                BackingMap backing = (BackingMap) this.map;
                // At or past the map's length, throwNoSuchElement is called; the return after it
                // only matters if that call returns.
                if (i >= backing.length) {
                    MultiTypeDispatcher.throwNoSuchElement();
                    return obj;
                }
                this.index = i + 1;
                this.lastIndex = i;
                obj = new BackingMapEntry(backing, i);
                advance();
                return obj;
            }
            case 1: {
                checkForComodification();
                int i2 = this.index;
                BackingMap backing2 = (BackingMap) this.map;
                if (i2 >= backing2.length) {
                    MultiTypeDispatcher.throwNoSuchElement();
                    return obj;
                }
                this.index = i2 + 1;
                this.lastIndex = i2;
                obj = backing2.keys[i2];
                advance();
                return obj;
            }
            default: {
                checkForComodification();
                int i3 = this.index;
                BackingMap backing3 = (BackingMap) this.map;
                if (i3 >= backing3.length) {
                    MultiTypeDispatcher.throwNoSuchElement();
                    return obj;
                }
                this.index = i3 + 1;
                this.lastIndex = i3;
                Object[] objArr = backing3.values;
                // lastIndex was just set to i3, so this reads the same slot that was current
                // before the increment.
                obj = objArr[this.lastIndex];
                advance();
                return obj;
            }
        }
    }
}
