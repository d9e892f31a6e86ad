/*
 * Holds a feed repository, a coroutine scope and two URL sets: seenUrls is a plain HashSet, while
 * synchronizedUrls wraps its set so each single call is synchronized; a null repository fails at
 * construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class RelayTracker {
    public static final RelayTrackerCompanion Companion = new RelayTrackerCompanion();
    public final FeedRepository config;
    public final CoroutineScope scope;
    public final HashSet seenUrls;
    public final Set synchronizedUrls;

    public RelayTracker(FeedRepository feedRepository, CoroutineScope coroutineScope) {
        feedRepository.getClass();
        this.config = feedRepository;
        this.scope = coroutineScope;
        this.seenUrls = new HashSet();
        this.synchronizedUrls = Collections.synchronizedSet(new HashSet());
    }
}
