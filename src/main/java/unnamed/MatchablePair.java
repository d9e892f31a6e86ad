/*
 * Exposes a pair's two values and tests both with equals; a must not be null.
 */
package unnamed;

public interface MatchablePair {
    public Object getFirst();

    public Object getSecond();

    default public boolean matchesPair(Object a, Object b) {
        return a.equals(this.getFirst()) && b.equals(this.getSecond());
    }
}
