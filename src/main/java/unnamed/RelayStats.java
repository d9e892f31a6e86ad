/*
 * How far the follows' relay lists have loaded: of totalCount follows, loadedCount have a relay
 * list loaded. The relay suggestions hint (PostActionContent cases 26 and 27) reads both.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class RelayStats {
    public final int loadedCount;
    public final int totalCount;
    /** The relays most follows list (RelayViewModel.updateRelayStats: up to 8 RelayCount rows). */
    public final List topRelays;

    public RelayStats(int loadedCount, int totalCount) {
        this(loadedCount, totalCount, Collections.emptyList());
    }

    public RelayStats(int loadedCount, int totalCount, List topRelays) {
        this.loadedCount = loadedCount;
        this.totalCount = totalCount;
        this.topRelays = topRelays;
    }
}
