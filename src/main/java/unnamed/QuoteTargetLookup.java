/*
 * Note lookups bound to a FeedRepository, chosen by index. Index 4 finds a note by event id
 * (FeedRepository.findNote), as FeedNote.quoteTarget resolves a repost's original.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class QuoteTargetLookup implements Function1 {
    public final FeedRepository repository;
    public final byte index;

    public QuoteTargetLookup(FeedRepository repository, byte index) {
        this.repository = repository;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 4:
                return this.repository.findNote((String) obj);
            default:
                throw new IllegalStateException("QuoteTargetLookup: no lookup " + this.index);
        }
    }
}
