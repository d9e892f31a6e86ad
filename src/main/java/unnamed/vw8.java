/*
 * A Set view over p chosen by o. With o equal to 0 it is the intersection of p and q; otherwise it
 * is p minus the one element held in the q field of q, which is then cast to i39. Every query
 * probes the stored sets, so no elements are copied.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class vw8 extends yw8 {

    public final byte o;
    public final Set p;
    public final Set q;

    public vw8(Set set, Set set2, byte b) {
        super((byte) 1);
        this.o = b;
        this.p = set;
        this.q = set2;
    }

    @Override
    public final boolean contains(Object obj) {
        byte b = this.o;
        boolean z = false;
        Set set = this.q;
        Set set2 = this.p;

        if (b != 0) {
            if (set2.contains(obj) && !((i39) set).q.equals(obj)) {
                z = true;
            }
        } else {
            if (set2.contains(obj) && set.contains(obj)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public boolean containsAll(Collection collection) {
        byte b = this.o;
        Set set = this.p;
        Set set2 = this.q;

        boolean z;
        if (b != 0) {
            z = super.containsAll(collection);
        } else {
            z = set.containsAll(collection) && set2.containsAll(collection);
        }
        return z;
    }

    @Override
    public final boolean isEmpty() {
        byte b = this.o;
        Set set = this.p;
        Set set2 = this.q;
        if (b != 0) {
            // Emptiness is decided by i39.containsAll over p rather than by counting.
            return ((i39) set2).containsAll(set);
        }
        if (Collections.disjoint(set2, set)) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        byte b = o;
        ms4 iterator;

        if (b != 0) {
            iterator = new ms4(this, (byte) 0);
        } else {
            iterator = new ms4(this);
        }
        return iterator;
    }

    @Override
    public final int size() {
        byte b = this.o;
        Set set = this.p;
        Set set2 = this.q;
        int i = 0;

        switch (b) {
            case 0:
                // Counts by walking p, so size costs one probe of q per element of p; for example
                // p = {a, b, c} and q = {b, c, d} gives 2.
                for (Object element : set) {
                    if (set2.contains(element)) {
                        i++;
                    }
                }
                break;

            default:
                for (Object element : set) {
                    // For p = {a, b, c} and an excluded element b this counts 2; an excluded value
                    // not in p leaves the count at the size of p.
                    if (!((i39) set2).q.equals(element)) {
                        i++;
                    }
                }
                break;
        }
        return i;
    }
}
