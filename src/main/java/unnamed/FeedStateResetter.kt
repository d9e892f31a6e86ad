/*
 * Routes flow values to feed view model actions chosen by index: merging follow keys, flagging or
 * triggering reloads, forwarding notes, caching the session key, or fully resetting the feed.
 * resetFeed clears items, paging, cache and engagement state first. It then loads engagement on a
 * background dispatcher and merges it back only if the session key is unchanged.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlin.concurrent.withLock

import com.jaldafen.data.local.`EngagementTracker$InteractionState` as InteractionState

class FeedStateResetter(
    val viewModel: FeedViewModel,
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
                val savedPrefs = viewModel.session.currentKey()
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

            2->{ reloadFeed(viewModel) }

            3->{
                val items = value as List<*>
                viewModel.noteCollector.emit(items)
            }
            4->{ reloadFeed(viewModel) }


            5->{
                // The key is cached at most once. An empty key is stored as null, so the lookup
                // repeats on later emits until a non-empty key turns up.
                if(viewModel.cachedKey == null) {
                    val savedHue = viewModel.session.currentKey()
                    val h = if (savedHue.isEmpty()) null else savedHue
                    viewModel.cachedKey = h
                }
            }
            else->{resetFeed(value as String)}
        }
    }

    // Clears the feed and engagement state, then reloads engagement for the current session
    suspend fun resetFeed(s: String) {
        val interactionTimes = viewModel.interactionTimes
        val interactionCounts = viewModel.interactionCounts
        val interactedIds = viewModel.interactedIds
        viewModel.setLoading(false)

        val items = viewModel.items
        items.value = emptyList()

        viewModel.cursorId = ""
        viewModel.pendingItems = emptyList()

        viewModel.loadedIds.clear()
        viewModel.pager.reset()

        viewModel.refreshJob?.cancel(null)

        clearFeedCache(viewModel)

        interactedIds.value = emptySet()

        interactionCounts.value = emptyMap()
        interactionTimes.value = emptyMap()

        viewModel.trackedIds = emptySet()

        viewModel.pendingLookups.clear()

        val key = sessionKey(viewModel)
        val interaction: InteractionState = runOn(Dispatchers, EngagementLoader(viewModel, key, null, 2))
        // If the session changed during the load, the results are dropped and the cleared state
        // stays.
        if (sessionKey(viewModel) == key) {
            val currentIds = interactedIds.value
            val mergedIds = currentIds + interaction.ids
            interactedIds.value = mergedIds

            val currentCounts = interactionCounts.value
            // Loaded maps sit on the left, so entries recorded while loading win on a key clash;
            // ids and tracked sets are unioned.
            val mergedCounts = interaction.counts + currentCounts
            interactionCounts.value = mergedCounts

            val currentTimes = interactionTimes.value
            val mergedTimes = interaction.times + currentTimes
            interactionTimes.value = mergedTimes

            viewModel.trackedIds = viewModel.trackedIds + interaction.tracked
        }
    }
}
