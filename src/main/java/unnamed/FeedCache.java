/*
 * The process-wide feed cache: the cached feed entries by key, and the keys that still wait
 * (pendingKeys, a state flow the screens watch). Whoever changes the entries and the pending keys
 * together holds LOCK, so other holders see both change at once; snapshot and restore take it
 * too.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FeedCache {
    public static final Object LOCK = new Object();

    /** The keys still waiting, in the order they were queued. */
    public static final MutableStateFlow<List<String>> pendingKeys = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    private static Map<String, Object> entries = new LinkedHashMap<>();

    private FeedCache() {
    }

    /** A copy of the cached entries, in their order; changing it leaves the cache alone. */
    public static Map<String, Object> snapshot() {
        synchronized (LOCK) {
            return new LinkedHashMap<>(entries);
        }
    }

    /** Replaces the cached entries with a copy of [map]. */
    public static void restore(Map<String, Object> map) {
        synchronized (LOCK) {
            entries = new LinkedHashMap<>(map);
        }
    }
}
