/*
 * Private suspend helpers: a traced DataStore read, a hashtag interest sync that always drops the
 * tag, and a follower refresh that runs only when connected. The hashtag feed collected on the io
 * dispatcher (loadHashtagFeed) waits in VaultTaskLambda2Waiting.kt.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

import com.jaldafen.data.model.VaultDots

private suspend fun runDataStoreRead(
    container: DataStore<Preferences>,
    hasWriteLock: Boolean,
    block: suspend (data: Preferences) -> Unit,
) {
    // datastore's DataStoreImpl.readDataOrHandleCorruption (private) through the public read.
    block(container.data.first())
}

/** Drops the tag from the pending set whether or not the sync succeeds. */
private suspend fun followHashtag(
    repo: HashtagSuggestViewModel,
    tag: String,
    subscribe: Boolean,
) {
    try {
        // A false result sets pendingState. An exception still propagates, but only after the
        // finally block.
        if (!repo.service.syncInterests(listOf(tag), subscribe)) {
            repo.pending.value = true
        }
    } finally {
        // Runs on success, on a false result and when an exception is thrown.
        repo.timestamp.apply { value = value - tag }
    }
}

// loadHashtagFeed (no file calls it) waits in VaultTaskLambda2Waiting.kt for FeedSources and
// HashtagFeedCollector.

/** Runs only when [connected] is set. */
private suspend fun VaultViewModel.syncAccountFollowers(
    repo: VaultActivityRepository,
    connected: Boolean,
) {
    if (!connected) return

    FollowersSeenTracker.markFollowersSeen(
        repo.prefs,
        repo.relayClient.ownerPubkey(),
    )

    // Every event-list mode is applied before followers are refreshed.
    for (mode in VaultDots.eventLists) setViewMode(this, mode)
    refreshFollowers()
}
