/*
 * Declares a value getter and a check of a character range against a MatchItem.
 */
package unnamed;

public interface ValueSource {
    Object get();

    boolean matchesRange(CharSequence charSequence, int i, int i2, MatchItem item);
}
