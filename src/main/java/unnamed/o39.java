/*
 * Element holding an lg3. It creates an r39 node from that lg3 and, on update, copies it into the
 * node's C field. Hashing and equality vary only with n, because every other value they combine is
 * a constant.
 */
package unnamed;

final class o39 extends xf6 {
    public final lg3 n;

    public o39(lg3 n) {
        this.n = n;
    }

    @Override
    public final rf6 b() {
        return new r39(this.n);
    }

    @Override
    public final void c(rf6 rf) {
        ((r39) rf).C = this.n;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(-1.0f) + (Float.hashCode(-1.0f) * 31) + (this.n.hashCode() * 31)) * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof o39)) {
            return false;
        }
        if (!StringUtils.equal(((o39) obj).n, this.n)) {
            return false;
        }
        oa0 p = fa.p;
        return p.equals(p);
    }
}
