/*
 * Abstract set whose mode byte decides which mutations are allowed. Mode 1 rejects add, addAll,
 * clear and remove with UnsupportedOperationException. removeAll and retainAll work only in mode 0
 * and throw in every other mode. An allowed call falls through to AbstractSet or
 * AbstractCollection, which remove elements through the subclass iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class ModeGuardedSet extends AbstractSet {
    public final byte mode;

    public ModeGuardedSet(byte b) {
        this.mode = b;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean add(Object obj) {
        switch (this.mode) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                // AbstractCollection.add itself throws UnsupportedOperationException, so add only
                // succeeds when a subclass overrides it.
                return super.add(obj);
        }
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean addAll(Collection collection) {
        switch (this.mode) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public void clear() {
        switch (this.mode) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                super.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean remove(Object obj) {
        switch (this.mode) {
            case 1:
                throw new UnsupportedOperationException();
            default:
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 0:
                // getClass() forces a NullPointerException for a null argument before any work is
                // done.
                collection.getClass();
                boolean z = false;
                // A CollectionWrapper is unwrapped, so the size test and contains calls see the
                // underlying collection.
                if (collection instanceof CollectionWrapper) {
                    collection = ((WrappedCollection) (CollectionWrapper) collection).unwrap();
                }
                // When the argument is a Set larger than this set, each own element is checked
                // against it and removed through the iterator. Otherwise each argument element
                // goes through remove. Example: 3 elements here and a Set of 10 cost 3 contains
                // calls, while a List of 10 costs 10 remove calls.
                if ((collection instanceof Set) && collection.size() > size()) {
                    Iterator it = (Iterator) iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (collection.contains(it.next())) {
                            it.remove();
                            z = true;
                        }
                    }
                    return z;
                }
                for (Object obj : collection) {
                    z |= remove(obj);
                }
                return z;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractSet, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 0:
                collection.getClass();
                return super.retainAll(collection);
            default:
                throw new UnsupportedOperationException();
        }
    }
}
