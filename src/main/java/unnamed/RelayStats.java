/*
 * How far the follows' relay lists have loaded: of totalCount follows, loadedCount have a relay
 * list loaded. The relay suggestions hint (PostActionContent cases 26 and 27) reads both.
 */
package unnamed;

public final class RelayStats {
    public final int loadedCount;
    public final int totalCount;

    public RelayStats(int loadedCount, int totalCount) {
        this.loadedCount = loadedCount;
        this.totalCount = totalCount;
    }
}
