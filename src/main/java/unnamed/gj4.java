/*
 * Shares the backing array of r through g() without copying. Positions are shifted by p and
 * limited by q on every access. j() and i() give this view's start and end within that array: r's
 * own start plus p, and that plus q.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

// View over q elements of r, starting at index p.
public final class gj4 extends ij4 {
    public final ij4 r;
    public final transient int p;
    public final transient int q;

    public gj4(ij4 list, int offset, int length) {
        this.r = list;
        this.p = offset;
        this.q = length;
    }

    @Override
    public final Object[] g() {
        return this.r.g();
    }

    @Override
    public final Object get(int i) {
        // i is checked against q through xb3.D before being shifted by p, so an index valid for r
        // but beyond this view's length is refused.
        xb3.D(i, this.q);
        return this.r.get(i + this.p);
    }

    @Override
    public final int i() {
        // For example, with r.j() = 2, p = 3 and q = 4, j() is 5 and i() is 9.
        return this.r.j() + this.p + this.q;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int j() {
        return this.r.j() + this.p;
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final int size() {
        return this.q;
    }

    /**
     * A nested sublist is rebased onto r instead of wrapping this view. For example, p = 3 and
     * subList(1, 3) give r.subList(4, 6), so views never stack more than one level.
     */
    @Override
    public final ij4 subList(int i, int i2) {
        xb3.H(i, i2, this.q);
        int i3 = this.p;
        return this.r.subList(i + i3, i2 + i3);
    }
}
