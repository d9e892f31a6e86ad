/*
 * Abstract base that stores an integer rank fixed at construction.
 */
package unnamed;

public abstract class RankedBase {
    public final int rank;

    public RankedBase(int rank) {
        this.rank = rank;
    }
}
