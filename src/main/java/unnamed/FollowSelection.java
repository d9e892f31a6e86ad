/*
 * The people picked for unfollowing on the follows screen: the selected items and whether an
 * unfollow (or its undo) is still being sent. The confirm and undo buttons read it (PostActionContent
 * cases 16 to 18): the count labels come from items, the undo label from pending.
 */
package unnamed;

import java.util.List;

public final class FollowSelection {
    public final List items;
    public final boolean pending;

    public FollowSelection(List items, boolean pending) {
        items.getClass();
        this.items = items;
        this.pending = pending;
    }
}
