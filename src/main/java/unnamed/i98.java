/*
 * A relay import-check state (see l98): The relay answered in time ("Ready · …"). a is the time the relay took to answer, in
 * milliseconds (shown through f98.a); b is whether any of the user's own notes were found on it.
 */
package unnamed;

public final class i98 extends l98 {
    public final double a;
    public final boolean b;

    public i98(double a, boolean b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof i98)) return false;
        i98 o = (i98) other;
        return Double.compare(a, o.a) == 0 && b == o.b;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(a) * 31 + Boolean.hashCode(b);
    }

    @Override
    public String toString() {
        return "i98(a=" + a + ", b=" + b + ")";
    }
}
