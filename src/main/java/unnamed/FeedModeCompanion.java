package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;

/**
 * The repository's per-mode feed cache (FeedRepository.selectionState): the cached feeds by cache
 * key (FeedUiUtilsKt.buildCacheKey) and the clock that stamps and ages them (epoch millis).
 * Companion is the shared instance that the feed-mode code reads before it touches a cache.
 */
public final class FeedModeCompanion {
    public static final FeedModeCompanion Companion = new FeedModeCompanion();

    public final HashMap cacheEntries = new HashMap();
    public final Function0 clock = () -> System.currentTimeMillis();
}
