/*
 * The pubkeys an account follows, held by the widgets' FreshState beside the feed. Two sets are
 * equal when they hold the same pubkeys.
 */
package unnamed;

import java.util.Set;

public final class FollowingSet {
    public final Set<String> pubkeys;

    public FollowingSet(Set<String> pubkeys) {
        this.pubkeys = pubkeys;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FollowingSet && this.pubkeys.equals(((FollowingSet) other).pubkeys));
    }

    @Override
    public int hashCode() {
        return this.pubkeys.hashCode();
    }

    @Override
    public String toString() {
        return "FollowingSet(pubkeys=" + this.pubkeys + ")";
    }
}
