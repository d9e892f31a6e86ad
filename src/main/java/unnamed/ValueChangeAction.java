/*
 * Click action for a feed entry. It hands the entry's pubkey to onSelect unless the action is
 * disabled or the pubkey matches the feed's profilePubkey, so choosing the profile already shown
 * does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueChangeAction implements Function0 {
    public final boolean disabled;
    public final FollowEntry entry;
    public final FeedViewState feed;
    public final Function1 onSelect;

    public ValueChangeAction(boolean z, FollowEntry feedEntry, FeedViewState eventRepository, Function1 function1) {
        this.disabled = z;
        this.entry = feedEntry;
        this.feed = eventRepository;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke() {
        String str = this.entry.pubkey;
        if (!this.disabled && !Intrinsics.areEqual(str, this.feed.getProfilePubkey())) {
            this.onSelect.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
