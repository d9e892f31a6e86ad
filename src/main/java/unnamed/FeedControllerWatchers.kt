/*
 * The long-running watchers that FeedController2 starts in its viewModelScope (they end when the
 * controller is cleared): re-requesting the feed when the relay service connects, keeping the
 * controller's profile snapshot in step with NostrService.profiles, following the first load,
 * re-threading when the mode or the mute filters change, and filling the MEDIA feed's items from
 * its notes. fetchPendingReplies is the reply fetch FeedController2.fetchReplies queues for the
 * threaded layout.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Each time the relay service (re)connects, the feed of the current mode is requested again. */
suspend fun watchServiceState(controller: FeedController2) {
    controller.serviceConnected.drop(1).filter { it }.collect {
        FeedSubscriptions.refreshFeed(controller.feedState)
    }
}

/**
 * controller.profiles is a copy of NostrService.profiles taken at construction; this keeps it
 * current by writing every profile that was added or changed since.
 */
suspend fun syncProfileSnapshot(controller: FeedController2) {
    controller.relayClient.profiles.collect { latest ->
        val snapshot = controller.profiles
        for ((pubkey, profile) in latest) {
            if (snapshot[pubkey] != profile) snapshot[pubkey] = profile
        }
    }
}

/**
 * Flags the first load as started while its job runs, and clears a load error once the first
 * notes arrive.
 */
suspend fun watchInitialLoad(controller: FeedController2) {
    val repo = controller.feedState
    val job = repo.initialLoadJob
    if (job != null && job.isActive) {
        repo.initialLoadStarted = true
        job.join()
    }
    repo.feedNotes.first { it.isNotEmpty() }
    repo.errorMessage.value = null
}

/** A mode switch in the repository lets the thread order be resorted and recomputes the threads. */
suspend fun watchThreadChanges(controller: FeedController2) {
    controller.feedState.feedMode.drop(1).collect { controller.bumpRefreshCounter() }
}

/** Threads are recomputed whenever the muted authors or words change. */
suspend fun watchMuteFilters(controller: FeedController2) {
    val repo = controller.feedState
    combine(repo.mutedPubkeys, repo.mutedWords) { pubkeys, words -> pubkeys to words }
        .distinctUntilChanged()
        .drop(1)
        .collect { controller.bumpRefreshCounter() }
}

/** The MEDIA feed shows the media notes that carry media; a new batch ends its loading state. */
suspend fun watchMediaFeed(controller: FeedController2) {
    val repo = controller.feedState
    repo.mediaNotes.collect { notes ->
        repo.mediaItems.value = notes.filter { it.mediaURLs.isNotEmpty() }
        repo.mediaLoading.value = false
    }
}

/**
 * Drains pendingFetchQueue in batches of 50 note ids: asks the main and feed relays for the kind-1
 * replies that tag them (#e) and stores each reply by id in replyNotes, recounting replyCounts and
 * bumping repliesVersion. [pass] is retryCount as read when the job was started; once it changed,
 * the answers are stale and dropped. pendingNoteIdsJob is cleared at the end so the next grouping
 * can start a new fetch.
 */
suspend fun FeedRepository.fetchPendingReplies(pass: Int) {
    try {
        while (true) {
            val batch = synchronized(syncLock) {
                val ids = pendingFetchQueue.take(50)
                pendingFetchQueue.removeAll(ids.toSet())
                ids
            }
            if (batch.isEmpty()) break
            val config = settingsStore.configFlow.value
            val relays = (listOfNotNull(config.nostrURL) + config.activeFeedRelays).distinct()
            val filter = JsonObject(
                mapOf(
                    "kinds" to JsonArray(listOf(JsonPrimitive(1))),
                    "#e" to JsonArray(batch.map { JsonPrimitive(it) }),
                    "limit" to JsonPrimitive(500),
                )
            ).toString()
            val events = runCatching { accountKeys.fetchEvents(listOf(filter), relays, 6000L) }
                .getOrDefault(emptyList())
            if (pass != retryCount) break
            val replies = events.filter { it.kind == 1 }.map {
                FeedNote.fromEvent(it.id, it.pubkey, it.content, it.tags, it.createdAt, it.kind)
            }
            if (replies.isEmpty()) continue
            val merged = LinkedHashMap(replyNotes.value)
            for (reply in replies) merged[reply.id] = reply
            replyNotes.value = merged
            replyCounts.value = merged.values.groupingBy { it.parentEventId ?: it.threadRootId }.eachCount()
            repliesVersion.value = repliesVersion.value + 1
        }
    } finally {
        synchronized(syncLock) { pendingNoteIdsJob = null }
    }
}
