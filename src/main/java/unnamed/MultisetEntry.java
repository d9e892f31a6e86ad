/*
 * Gives a live view of one element of an ObjectCountMap together with its count. The count is
 * looked up on each call, never stored. The entry caches the element's slot index and finds it
 * again when the map has changed, so equality, hashing and text always reflect the map's present
 * contents.
 */
package unnamed;

public final class MultisetEntry {
    public final ObjectCountMap multiset;
    public final Object element;
    /**
     * Cached slot in multiset.keys. It is -1 once a lookup has found the element absent.
     */
    public int index;

    public MultisetEntry(ObjectCountMap multiset2, int index2) {
        this.multiset = multiset2;
        this.element = multiset2.keys[index2];
        this.index = index2;
    }

    public final int count() {
        int i = this.index;
        Object obj = this.element;
        ObjectCountMap multiset2 = this.multiset;
        // The cached slot is trusted only if it is in range and still holds the same element.
        // Otherwise indexOf searches again, for example after other keys were moved.
        if (i == -1 || i >= multiset2.size || !AppUtils.safeEquals(obj, multiset2.keys[i])) {
            i = multiset2.indexOf(obj);
            this.index = i;
        }
        // An element that is no longer in the map reports a count of zero instead of failing.
        if (i == -1) {
            return 0;
        }
        return multiset2.counts[i];
    }

    public final boolean equals(Object obj) {
        if (obj instanceof MultisetEntry) {
            MultisetEntry multisetEntry = (MultisetEntry) obj;
            if (count() != multisetEntry.count() || !AppUtils.safeEquals(this.element, multisetEntry.element)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        Object obj = this.element;
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        // XORs the element's hash (0 for null) with the count, so the hash changes whenever the
        // count does.
        return i ^ count();
    }

    public final String toString() {
        String valueOf = String.valueOf(this.element);
        int count = count();
        // A count of 1 prints just the element. A count of 3 for "a" prints "a x 3".
        if (count == 1) {
            return valueOf;
        }
        StringBuilder sb = new StringBuilder(valueOf);
        sb.append(" x ");
        sb.append(count);
        return sb.toString();
    }
}
