/*
 * The start of a sentence that goes on with a number: the leading parts, then the value, then the
 * part after it, in a builder that the caller goes on appending to.
 */
package unnamed;

public final class TextBuilders {
    private TextBuilders() {
    }

    /** A builder holding first, second and third, then value, then after. */
    public static StringBuilder startWithValue(int value, String first, String second, String third, String after) {
        StringBuilder sb = new StringBuilder();
        sb.append(first).append(second).append(third).append(value).append(after);
        return sb;
    }
}
