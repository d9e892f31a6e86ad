/*
 * A group of two-argument lambdas picked by a byte kind (the files build it as
 * new EventProcessor((byte) k)). Kind 26 is the merge that RelaySubscriptionHandler hands to
 * ConcurrentHashMap.merge through ResultMapper2 1: of the event already stored for a relay and the
 * one just received, the newer by created_at stays (the stored one on a tie).
 *
 * No file held it; it is written from its callers, with only the kinds that built files build.
 * Kinds 18 to 20 are ArtistPageContent's row keys. Other kinds (ComposeLambda7's notification block)
 * come with their files.
 */
package unnamed;

import com.jaldafen.service.NostrEvent;

import kotlin.jvm.functions.Function2;

public final class EventProcessor implements Function2<Object, Object, Object> {
    public final byte kind;

    public EventProcessor(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            // ArtistPageContent's row keys (18 the browse songs, 19 the artist's songs, 20 the album's
            // tracks): the row's index and track id, so a track listed twice keeps two keys (a reading).
            case 18:
            case 19:
            case 20:
                return "track-" + first + "-" + ((NavLink) second).id;
            case 26: {
                NostrEvent stored = (NostrEvent) first;
                NostrEvent received = (NostrEvent) second;
                return received.createdAt > stored.createdAt ? received : stored;
            }
            default:
                throw new IllegalStateException("No EventProcessor of kind " + this.kind);
        }
    }

    /** The name ResultMapper2 calls the lambda by. */
    public final Object i(Object first, Object second) {
        return invoke(first, second);
    }
}
