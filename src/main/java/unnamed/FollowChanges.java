/*
 * The new follow list that FeedRepository's follow and unfollow work out before publishing: the
 * kind-3 "p" tags with the author added or dropped, and the followed pubkeys in the same order.
 * The repository sets its followed authors to pubkeys and hands them on to the mutation.
 */
package unnamed;

import java.util.List;

public final class FollowChanges {
    public final List tags;
    public final List pubkeys;

    public FollowChanges(List tags, List pubkeys) {
        this.tags = tags;
        this.pubkeys = pubkeys;
    }
}
