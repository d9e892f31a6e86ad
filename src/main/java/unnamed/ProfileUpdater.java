/*
 * The follow-list row's effect (FeedItemContent, keyed by the row's pubkey; kind 14): asks for the
 * row author's profile once per screen. The first time a pubkey is seen it goes into the screen's
 * requestedPubkeys and NostrService.queueProfiles fetches it (a profile already fresh in the cache
 * is skipped there). No file held it; written from its caller.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ProfileUpdater implements Function2 {
    public final FeedViewState viewState;
    public final FeedEntry entry;
    public final byte kind;

    public ProfileUpdater(FeedViewState viewState, FeedEntry entry, Continuation completion, byte kind) {
        this.viewState = viewState;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        String pubkey = entry.pubkey;
        boolean first;
        synchronized (viewState.getRequestedPubkeys()) {
            first = viewState.getRequestedPubkeys().add(pubkey);
        }
        if (first) {
            viewState.getRelayClient().queueProfiles(Collections.singletonList(pubkey), false);
        }
        return Unit.INSTANCE;
    }
}
