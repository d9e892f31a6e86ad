/*
 * The R8 outlines that build short messages and fold hash codes (StringFormatter): each one is
 * the string concatenation or the data-class hashCode step that its callers had inlined, with
 * the fixed fragments passed in. Messages: format and formatPair end in a String, builderOf and
 * appendLong leave a StringBuilder for the caller to finish. Hashes: c and combineHash add a
 * long's hash and multiply, e does the same for a nullable String.
 */
package unnamed;

public final class StringFormatter {
    private StringFormatter() {
    }

    /** prefix + x + suffix ("x (" + x + ") must be > 0"). */
    public static String format(int x, String prefix, String suffix) {
        return prefix + x + suffix;
    }

    /** first + a + second + b ("index: " + index + ", size: " + size). */
    public static String formatPair(String first, String second, int a, int b) {
        return first + a + second + b;
    }

    /** A builder holding first + a + second + b + third, for the caller to append the rest. */
    public static StringBuilder builderOf(String first, int a, String second, int b, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(a);
        sb.append(second);
        sb.append(b);
        sb.append(third);
        return sb;
    }

    /** A builder holding prefix + value + suffix, for the caller to append the rest. */
    public static StringBuilder appendLong(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static String concat(String first, int a, String second, int b, String third) {
        return first + a + second + b + third;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** One data-class hashCode step: (hash + the long's hash) * multiplier. */
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One data-class hashCode step for a nullable String: (hash + its hash or 0) * multiplier. */
    public static int e(int hash, String value, int multiplier) {
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }
}
