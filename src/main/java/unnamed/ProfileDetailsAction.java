/*
 * A follow-list row's click (FeedItemContent): opens the row author's profile through the screen's
 * callback, which takes the hex key. No file held it; written from its caller. isSelf and the view
 * state are kept for the caller's shape (the row of the signed-in account opens the same way).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileDetailsAction implements Function0 {
    public final boolean isSelf;
    public final FeedEntry entry;
    public final FeedViewState viewState;
    public final Function1 onOpenProfile;

    public ProfileDetailsAction(boolean isSelf, FeedEntry entry, FeedViewState viewState, Function1 onOpenProfile) {
        this.isSelf = isSelf;
        this.entry = entry;
        this.viewState = viewState;
        this.onOpenProfile = onOpenProfile;
    }

    @Override
    public final Object invoke() {
        onOpenProfile.invoke(entry.pubkey);
        return Unit.INSTANCE;
    }
}
