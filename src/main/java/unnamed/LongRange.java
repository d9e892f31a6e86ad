/*
 * Represents a range between two bound wrappers and tests values against it. A value is inside
 * when the lower bound's e accepts it and the upper bound's e does not. The constructor validates
 * the pair, and equality, hashing and the text form all go through the two bounds.
 */
package unnamed;

import java.io.Serializable;

public final class LongRange implements zq7, Serializable {
    public static final int EMPTY_MARK = 0;
    public final gn1 lowerBound;
    public final gn1 upperBound;

    static {
        new LongRange(en1.q, en1.p);
    }

    public LongRange(gn1 comparableWrapper, gn1 comparableWrapper2) {
        this.lowerBound = comparableWrapper;
        this.upperBound = comparableWrapper2;
        // The pair is accepted only when the lower bound compares no greater than the upper and
        // neither bound is the excluded en1 value for its side. Otherwise the range text is passed
        // to ks0.n, and throw null ends the path if that call returns.
        if (comparableWrapper.a(comparableWrapper2) <= 0 && comparableWrapper != en1.p && comparableWrapper2 != en1.q) {
            return;
        }
        StringBuilder sb = new StringBuilder(16);
        comparableWrapper.b(sb);
        sb.append("..");
        comparableWrapper2.c(sb);
        ks0.n("Invalid range: ".concat(sb.toString()));
        throw null;
    }

    /**
     * Wraps the lower Long in en1 and the upper Long in fn1.
     */
    public static LongRange of(Long l, Long l2) {
        return new LongRange(new en1(l, (byte) 2), new fn1(l2));
    }

    @Override
    public final boolean apply(Object obj) {
        Comparable comparable = (Comparable) obj;
        // getClass makes a null value fail with NullPointerException before either bound is
        // consulted.
        comparable.getClass();
        return this.lowerBound.e(comparable) && !this.upperBound.e(comparable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            LongRange longRange = (LongRange) obj;
            if (this.lowerBound.equals(longRange.lowerBound) && this.upperBound.equals(longRange.upperBound)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.upperBound.hashCode() + (this.lowerBound.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(16);
        this.lowerBound.b(sb);
        sb.append("..");
        this.upperBound.c(sb);
        return sb.toString();
    }
}
