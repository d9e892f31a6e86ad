/*
 * Immutable holder for two int array references; the arrays are stored as given, not copied, so
 * their contents can still change.
 */
package unnamed;

public final class IntArrayPair {
    public final int[] first;
    public final int[] second;

    public IntArrayPair(int[] first, int[] second) {
        this.first = first;
        this.second = second;
    }
}
