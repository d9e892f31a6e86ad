/*
 * Resumption frame for the fetcher's queryRelays suspend call. The map field keeps its cached map
 * across suspension, and label records the resume point.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CachedMapContinuation extends ContinuationImpl {
    public final EmojiSetFetcher fetcher;
    public Object result;
    public int label;
    public ConcurrentHashMap map;

    public CachedMapContinuation(EmojiSetFetcher emojiSetFetcher, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.fetcher = emojiSetFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so queryRelays continues from this frame instead of
        // treating it as a new call.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.queryRelays(null, null, this);
    }
}
