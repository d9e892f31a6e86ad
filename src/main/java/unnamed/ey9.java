/*
 * Immutable set of six long color values with a copy method that replaces only the specified
 * entries, plus equality and hashing over all six.
 */
package unnamed;

public final class ey9 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;

    public ey9(long a, long b, long c, long d, long e, long f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    // 16 marks an unspecified color, which keeps the current value
    public final ey9 a(long a, long b, long c, long d, long e, long f) {
        // Example: a(16, x, 16, 16, 16, 16) returns a copy that differs only in b. The sixth slot
        // reaches the same result by overwriting its parameter.
        long resolvedA = this.a;
        if (a != 16) {
            resolvedA = a;
        }
        long resolvedB = this.b;
        if (b != 16) {
            resolvedB = b;
        }
        long resolvedC = this.c;
        if (c != 16) {
            resolvedC = c;
        }
        long resolvedD = this.d;
        if (d != 16) {
            resolvedD = d;
        }
        long resolvedE = this.e;
        if (e != 16) {
            resolvedE = e;
        }
        long resolvedF = this.f;
        if (f == 16) {
            f = resolvedF;
        }
        return new ey9(resolvedA, resolvedB, resolvedC, resolvedD, resolvedE, f);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && (other instanceof ey9)) {
                ey9 other2 = (ey9) other;
                long first = this.a;
                long second = other2.a;
                int n = f31.n;
                // Every field pair is compared through e7a.a rather than ==, and all six must
                // match.
                if (e7a.a(first, second) && e7a.a(this.b, other2.b) && e7a.a(this.c, other2.c) && e7a.a(this.d, other2.d) && e7a.a(this.e, other2.e) && e7a.a(this.f, other2.f)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = f31.n;
        // Starts from a's hash times 31, folds b through e in order through
        // StringUtils2.hashCombine with 31, then adds f's hash.
        return Long.hashCode(this.f) + StringUtils2.hashCombine(StringUtils2.hashCombine(StringUtils2.hashCombine(StringUtils2.hashCombine(Long.hashCode(this.a) * 31, 31, this.b), 31, this.c), 31, this.d), 31, this.e);
    }
}
