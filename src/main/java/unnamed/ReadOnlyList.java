/*
 * Abstract base for immutable lists. Every mutator throws UnsupportedOperationException. equals,
 * hashCode, indexOf and lastIndexOf are built only from the iterators this class creates, so they
 * reflect whatever elements a subclass exposes through them.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ReadOnlyBase implements List {

    public static final ReadOnlyListHelper Companion = new ReadOnlyListHelper();

    public ReadOnlyList() {}

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        // Sizes are compared first, so other.next() can never run past the end of the other list;
        // any List with equal elements in the same order is equal, whatever its class.
        if (size() == collection.size()) {
            Iterator other = collection.iterator();
            Iterator it = iterator();
            while (it.hasNext()) {
                if (!ObjectEquality.safeEquals(it.next(), other.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int hash = 1;
        while (it.hasNext()) {
            Object item = it.next();
            // Uses the java.util.List hash formula, so equal lists of any class hash alike. For
            // [1, 2]: 1*31+1 = 32, then 32*31+2 = 994.
            hash = hash * 31 + (item != null ? item.hashCode() : 0);
        }
        return hash;
    }

    public int indexOf(Object obj) {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            // Uses safeEquals, so null can be searched for; returns the first match or -1.
            if (ObjectEquality.safeEquals(it.next(), obj)) {
                return i;
            } else {
                i = i + 1;
            }
        }
        return -1;
    }

    public Iterator iterator() {
        return new EnumIterator(this, (byte) 0);
    }

    public int lastIndexOf(Object obj) {
        // Starts past the last element and walks backwards. After previous() the value of
        // nextIndex() is the index just returned, so in [a, b, a] searching a gives 2.
        ListIterator listIterator2 = listIterator(size());
        while (listIterator2.hasPrevious()) {
            if (ObjectEquality.safeEquals(listIterator2.previous(), obj)) {
                return listIterator2.nextIndex();
            }
        }
        return -1;
    }

    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public List subList(int i, int i2) {
        // Returns a SubListView2 over this list, not a copy.
        return new SubListView2(this, i, i2);
    }

    public ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    /**
     * The int argument is ignored; this constructor behaves like the no-argument one.
     */
    public ReadOnlyList(int i) {}
}
