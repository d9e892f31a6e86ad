/*
 * What WotCacheReader gets out of a web-of-trust snapshot: the pubkey set, the vouch count for
 * each pubkey when the snapshot carries vouches, and the trust depth when it carries a positive
 * one. A bare-array snapshot gives only pubkeys, with vouches and depth null.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class WotCacheData {
    public final Set pubkeys;
    public final Map vouches;
    public final Integer depth;

    public WotCacheData(Set pubkeys, Map vouches, Integer depth) {
        this.pubkeys = pubkeys;
        this.vouches = vouches;
        this.depth = depth;
    }
}
