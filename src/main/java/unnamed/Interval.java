/*
 * Immutable pair of a start and an end index that is checked on construction. Equality and hashing
 * use both fields.
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int i, int i2) {
        this.start = i;
        this.end = i2;
        // Start must be at least zero and end must be at least start, so new Interval(2, 2) is an
        // empty but accepted span.
        if (!(i >= 0)) {
            Preconditions.fail("negative start index");
        }
        if (!(i2 >= i)) {
            Preconditions.fail("end index greater than start");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.start != interval.start) {
            return false;
        }
        return this.end == interval.end;
    }

    public final int hashCode() {
        // Uses the usual multiplier of 31. For example, start 1 and end 2 hash to 31 + 2 = 33.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    public final String toString() {
        int i = this.start;
        int i2 = this.end;
        return StringUtils2.concat("Interval(start=", i, ", end=", i2, ")");
    }
}
