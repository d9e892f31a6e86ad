/*
 * The newest contact list (kind 3) of the account that a relay subscription has seen
 * (RelaySubscriptionListener keeps it in latestMeta): the pubkeys its tags list, its content, its
 * created_at in seconds (a later one replaces it) and the full tag list.
 */
package unnamed;

import java.util.List;

public final class FeedMeta {
    public final List relays;
    public final String content;
    public final long createdAt;
    public final List tags;

    public FeedMeta(List relays, String content, long createdAt, List tags) {
        this.relays = relays;
        this.content = content;
        this.createdAt = createdAt;
        this.tags = tags;
    }
}
