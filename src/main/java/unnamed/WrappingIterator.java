/*
 * Iterates in one of two modes fixed by the constructor. Mode 0 takes elements from transformer.a
 * and returns each one after passing it through transformer.b. Mode 1 starts from a given iterator
 * of views. When a returned view is a ViewGroup whose v1 iterator has elements, the current
 * iterator is saved on a list and the v1 iterator takes over; exhausted iterators are replaced
 * from that list. Removal always throws.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class WrappingIterator implements Iterator, fv4 {
    /**
     * Current source of elements; only mode 1 reassigns it.
     */
    public Iterator iterator;
    public final byte mode;
    public final Object source;

    public WrappingIterator(zz9 transformer) {
        this.mode = (byte) 0;
        this.source = transformer;
        this.iterator = transformer.a.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return iterator.hasNext();
            default:
                // In mode 1 this check is enough because next() leaves the current iterator either
                // with elements or with the saved list empty.
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        byte b = mode;
        Object obj = source;
        switch (b) {
            case 0:
                Object next = iterator.next();
                return ((zz9) obj).b.invoke(next);
            default:
                Object next2 = iterator.next();
                ArrayList arrayList = (ArrayList) obj;
                View view = (View) next2;
                view.getClass();
                Iterator iterator2 = null;
                ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                if (viewGroup != null) {
                    iterator2 = new v1(viewGroup, (byte) 8);
                }
                if (iterator2 == null || !iterator2.hasNext()) {
                    // Resumes saved iterators until one has elements or none remain.
                    while (!this.iterator.hasNext() && !arrayList.isEmpty()) {
                        Iterator it = (Iterator) y21.z0(arrayList);
                        d31.g0(arrayList);
                        this.iterator = it;
                    }
                } else {
                    arrayList.add(iterator);
                    this.iterator = iterator2;
                }
                return next2;
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public WrappingIterator(Iterator iterator) {
        this.mode = (byte) 1;
        iterator.getClass();
        this.source = new ArrayList();
        this.iterator = iterator;
    }
}
