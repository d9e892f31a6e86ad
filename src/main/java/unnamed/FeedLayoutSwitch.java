/*
 * Pairs a feed layout mode with an optional replies flag and bases equality, hashing and the text
 * form on both fields.
 */
package unnamed;

import com.jaldafen.data.model.FeedLayoutMode;

import kotlin.jvm.internal.Intrinsics;

public final class FeedLayoutSwitch {

    public final FeedLayoutMode layout; // "the feed layout mode"

    public final Boolean        repliesShown;

    public FeedLayoutSwitch(FeedLayoutMode layout, Boolean showReplies) {
        this.layout = layout;
        this.repliesShown = showReplies;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FeedLayoutSwitch)) {
                FeedLayoutSwitch other = (FeedLayoutSwitch)obj;
                if (layout == other.layout && Intrinsics.areEqual(repliesShown, other.repliesShown)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = layout.hashCode() * 0x1F;
        Boolean repliesShown = this.repliesShown;
        // A null flag contributes 0, so FeedLayoutSwitch(L, null) hashes to L.hashCode() * 31;
        // layout itself must be non-null or this throws.
        return result + (repliesShown == null ? 0 : repliesShown.hashCode());
    }

    @Override
    public final String toString() {
        return "FeedLayoutSwitch(layout=" + layout + ", repliesShown=" + repliesShown + ")";
    }
}
