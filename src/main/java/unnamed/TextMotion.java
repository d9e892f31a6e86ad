/*
 * Value type that pairs an int mode with an animated flag. It defines two named constants and
 * compares instances by both fields. toString prints a constant's name only when the fields match
 * that constant.
 */
package unnamed;

public final class TextMotion {
    /**
     * The static constant has mode 2 and is not animated; the animated constant has mode 1.
     */
    public static final TextMotion Static = new TextMotion(2, false);
    public static final TextMotion Animated = new TextMotion(1, true);
    public final int mode;
    public final boolean animated;

    public TextMotion(int mode, boolean animated) {
        this.mode = mode;
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextMotion)) {
            return false;
        }
        TextMotion other = (TextMotion) o;
        int mode = other.mode;
        if (this.mode == mode) {
            return animated == other.animated;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For mode 1 and animated true, the hash is 1 × 31 + 1231 = 1262.
        int i = Integer.hashCode(mode) * 31;
        return Boolean.hashCode(animated) + i;
    }

    @Override
    public final String toString() {
        if (equals(Static)) {
            return "TextMotion.Static";
        }
        if (equals(Animated)) {
            return "TextMotion.Animated";
        }
        // Any other pair, such as mode 1 without animation, prints Invalid.
        return "Invalid";
    }
}
