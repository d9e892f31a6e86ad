/*
 * Wraps a comparable and prints it between a slash and a backslash.
 */
package unnamed;

public final class SlashedValue extends ComparableWrapper {
    @Override
    public final String toString() {
        return "/" + this.$comparable + "\\";
    }

    public SlashedValue(Comparable comparable) {
        super(comparable);
    }
}
