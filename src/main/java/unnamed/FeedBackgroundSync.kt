/*
 * The app-wide feed jobs that the first FeedController2 starts once (started guards them): they
 * run in their own scope, outside any controller, and keep the first controller's repository and
 * loader. syncNotifications keeps the new-posts counters in step with the queued new notes,
 * watchAccount resubscribes the feed when the active account changes, and pruneCache trims the
 * repository's caches every five minutes.
 */
package unnamed

import com.jaldafen.service.FeedLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

object FeedBackgroundSync {
    @Volatile
    var started: Boolean = false

    @Volatile
    var feedRepository: FeedRepository? = null

    @Volatile
    var feedLoader: FeedLoader? = null

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private const val PRUNE_INTERVAL_MS = 5 * 60 * 1000L

    /**
     * The count of queued new notes becomes unseenCount and hasUnreadNotes; an account switch
     * recounts at once.
     */
    suspend fun syncNotifications(repo: FeedRepository, activeAccount: StateFlow<String?>) {
        combine(repo.pendingNotes, activeAccount) { notes, _ -> notes.size }
            .distinctUntilChanged()
            .collect { count ->
                repo.unseenCount.value = count
                repo.hasUnreadNotes.value = count > 0
            }
    }

    /** Each change of the active account after the first resubscribes the feed for it. */
    suspend fun watchAccount(activeAccount: StateFlow<String?>) {
        activeAccount.drop(1).collect {
            val repo = feedRepository ?: return@collect
            repo.lastSeenAt.value = 0L
            FeedSubscriptions.resubscribeAll(repo)
        }
    }

    suspend fun pruneCache() {
        while (true) {
            delay(PRUNE_INTERVAL_MS)
            feedRepository?.let { GarbageCollector.trim(it) }
        }
    }
}
