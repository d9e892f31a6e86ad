/*
 * The two ends of WidgetSyncJob. WidgetSyncAction turns the latest values of its five sources
 * (profiles, feed notes, followed pubkeys, the injected account flow and the stored snapshot) into
 * one FreshState: the snapshot with the feed notes as the widgets show them. WidgetStateCollector
 * writes that feed and its account, stamped with the write time, into the stored snapshot, which
 * redraws the widgets only when they differ from what is stored.
 */
package com.jaldafen.widget

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FollowingSet

class WidgetSyncAction(private val owner: WidgetRenderer) : suspend (Array<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(values: Array<Any?>): Any? {
        val profiles = values[0] as Map<String, FeedProfile>? ?: emptyMap()
        val notes = values[1] as List<FeedNote>? ?: emptyList()
        val following = (values[2] as List<String>? ?: emptyList()).toSet()
        val account = values[3] as String? ?: ""
        val snapshot = values[4] as VaultSnapshot
        // Notes of followed authors only, once a follow list is known; the newest first.
        val feed = notes
            .filter { following.isEmpty() || it.effectiveAuthor in following }
            .sortedByDescending { it.createdAt.time }
            .take(FEED_LIMIT)
            .map { toSnapshotNote(it, profiles[it.effectiveAuthor]) }
        return FreshState(snapshot, account, feed, FollowingSet(following))
    }

    /**
     * Without a profile name the author shows as the first 8 pubkey characters plus an ellipsis,
     * as on the live widget; a blank picture is no picture.
     */
    private fun toSnapshotNote(note: FeedNote, profile: FeedProfile?): VaultSnapshot.SnapshotNote =
        VaultSnapshot.SnapshotNote(
            note.id,
            note.effectiveAuthor,
            profile?.bestName ?: (note.effectiveAuthor.take(8) + "…"),
            note.content,
            note.createdAt.time,
            profile?.pictureURL?.takeIf { it.isNotBlank() },
        )

    companion object {
        /** The notes widget shows at most this many feed notes. */
        const val FEED_LIMIT = 20
    }
}

class WidgetStateCollector(private val owner: WidgetRenderer) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val state = value as FreshState
        val feed = state.feed as List<VaultSnapshot.SnapshotNote>
        // A changed feed or account is stamped with the time it was written (the widgets'
        // "updated" line); an unchanged one leaves the snapshot, and the widgets, as they are.
        owner.store.update { current ->
            if (current.feed == feed && current.feedAccount == state.account) {
                current
            } else {
                VaultSnapshot.copy(current, System.currentTimeMillis(), null, feed, state.account,
                    null, null, null, null, KEEP_ALL_BUT_FEED)
            }
        }
    }

    companion object {
        /** VaultSnapshot.copy mask: every field kept but the update time, the feed and its account. */
        private const val KEEP_ALL_BUT_FEED = 0x3F2
    }
}
