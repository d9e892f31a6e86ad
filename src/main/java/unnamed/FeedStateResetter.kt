/*
 * Routes flow values to feed repository actions chosen by index: merging follow keys, flagging or
 * triggering reloads, forwarding notes, caching the session key, or fully resetting the feed.
 * resetFeed clears items, paging, cache and engagement state first. It then loads engagement on a
 * background dispatcher and merges it back only if the session key is unchanged. FeedServiceTask
 * collects the repository's flows into it (it is the FeedCollector those tasks name): 0 the
 * followed authors, 1 and 3 the feed's notes, 2 and 4 settings that change the feed, 5 the
 * connection state, 6 the active account.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.concurrent.withLock

import com.jaldafen.data.local.`EngagementTracker$InteractionState` as InteractionState

class FeedStateResetter(
    val viewModel: FeedRepository,
    val index: Byte
) : FlowCollector<Any?> {
    companion object {
        /**
         * Clears the repository's current feed before another mode or sub-mode starts, and when
         * restoreFromCache finds no usable entry: the state a cache hit replaces (cursor, failed
         * ids, loader job, event queues, notes, notes by id, collapsed threads, recently viewed).
         */
        @JvmStatic
        fun reset(repo: FeedRepository) {
            repo.lastCursor = null
            repo.failedIds.clear()
            repo.loadingState?.cancel(null)
            repo.loadingState = null
            repo.incomingEvents.clear()
            repo.outgoingEvents.clear()
            repo.feedNotes.value = emptyList()
            repo.notesById.value = emptyMap()
            repo.collapsedIds.value = emptyMap<Any?, Any?>()
            // Cleared under stateLock, as restoreFromCache refills it.
            repo.stateLock.withLock { repo.recentlyViewed.clear() }
        }
    }

    override suspend fun emit(value: Any?) {
        when(index.toInt()) {
            0->{
                @Suppress("UNCHECKED_CAST")
                val notes = (value as List<String>)
                // The session key is the repository's active account (followingWithSelf's key).
                val savedPrefs = viewModel.accountKeys.resolveActiveNpub()
                // With an empty session key the filter holds just the incoming keys; otherwise the
                // session key is added to them.
                if(savedPrefs.isEmpty()) {
                    val allKeys = notes.toSet()
                    FollowFilter.keys = allKeys
                } else {
                    val adjustedKeys = notes.toSet() + savedPrefs
                    FollowFilter.keys = adjustedKeys
                }
            }
            1->{ viewModel.needsRefresh = true }

            2->{ FeedSubscriptions.refreshFeed(viewModel) }

            3->{
                val items = value as List<*>
                viewModel.noteCollector.emit(items)
            }
            4->{ FeedSubscriptions.refreshFeed(viewModel) }


            5->{
                // The key is cached at most once. An empty key is stored as null, so the lookup
                // repeats on later emits until a non-empty key turns up.
                if(viewModel.lastFetchedNpub == null) {
                    val savedHue = viewModel.accountKeys.resolveActiveNpub()
                    val h = if (savedHue.isEmpty()) null else savedHue
                    viewModel.lastFetchedNpub = h
                }
            }
            else->{resetFeed(value as String)}
        }
    }

    // Clears the feed and engagement state, then reloads engagement for the current session
    @Suppress("UNCHECKED_CAST")
    suspend fun resetFeed(s: String) {
        // The engagement state: reactions by note (myReactions), zapped notes (zappedEventIds),
        // the reacted note set (reactingIds) and the retracted reaction ids (hiddenNoteIds), as
        // EngagementTracker's InteractionState holds them.
        val interactionTimes = viewModel.myReactions
        val interactionCounts = viewModel.zappedEventIds
        val interactedIds = viewModel.reactingIds
        viewModel.isLoading.value = false

        val items = viewModel.feedNotes
        items.value = emptyList()

        viewModel.lastCursor = ""
        viewModel.pendingNotes.value = emptyList()

        viewModel.fetchedIds.clear()
        // The page loader is stopped as FeedStateResetter.reset stops it.
        viewModel.loadingState?.cancel(null)
        viewModel.loadingState = null

        viewModel.refreshJob?.cancel(null)

        // The per-mode feed cache belongs to the account it was filled for.
        viewModel.selectionState.cacheEntries.clear()

        interactedIds.value = emptySet()

        interactionCounts.value = emptyMap()
        interactionTimes.value = emptyMap()

        viewModel.hiddenNoteIds = emptySet()

        viewModel.pendingFetchQueue.clear()

        val key = viewModel.accountKeys.resolveActiveNpub()
        // The account's stored interaction state is read on the IO dispatcher.
        val interaction: InteractionState = withContext(Dispatchers.IO) { InteractionStateStore.load(key) }
        // If the session changed during the load, the results are dropped and the cleared state
        // stays.
        if (viewModel.accountKeys.resolveActiveNpub() == key) {
            val currentIds = interactedIds.value
            val mergedIds = currentIds + (interaction.likedEventIds as Set<String>)
            interactedIds.value = mergedIds

            val currentCounts = interactionCounts.value
            // Loaded maps sit on the left, so entries recorded while loading win on a key clash;
            // ids and tracked sets are unioned.
            val mergedCounts = (interaction.zappedEventIds as Map<String, Int>) + currentCounts
            interactionCounts.value = mergedCounts

            val currentTimes = interactionTimes.value
            val mergedTimes = (interaction.myReactions as Map<String, com.jaldafen.data.local.`EngagementTracker$MyReaction`>) + currentTimes
            interactionTimes.value = mergedTimes

            viewModel.hiddenNoteIds = viewModel.hiddenNoteIds + (interaction.retractedReactionIds as Set<String>)
        }
        // The new account's follows come from its own contact list.
        viewModel.loadContactListForAccount()
    }
}
