/*
 * Value wrapper around an int offset, with value-based equality and hashing and a
 * Vertical(value=…) string form.
 */
package unnamed;

public final class VerticalOffset {
    public final int value;

    public VerticalOffset(final int value) {
        this.value = value;
    }

    public static final VerticalOffset of(final int value) {
        return new VerticalOffset(value);
    }

    /**
     * Static so the text can be built from a bare int without an instance; describe(3) gives
     * "Vertical(value=3)".
     */
    public static String describe(final int size) {
        return "Vertical(value=" + size + ')';
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof VerticalOffset) {
            final int n = ((VerticalOffset) other).value;
            if (this.value == n) return true;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
