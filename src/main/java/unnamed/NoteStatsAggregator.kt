/*
 * Counts reactions and zaps from background snapshots on top of a copy of baseStats, so baseStats
 * itself is left untouched. Notes without an entry start from a default NoteStats().
 */
package unnamed

import com.jaldafen.data.model.BackgroundAccumulator
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.NoteStats

/**
 * Adds the reactions and zaps of background snapshots to per-note stats.
 * Reactions from muted authors are skipped.
 */
class NoteStatsAggregator(private val baseStats: Map<String, NoteStats>, private val snapshots: List<BackgroundAccumulator.Snapshot>, private val mutedPubkeys: Set<String>, private val feedNotes: List<FeedNote>, private val knownIds: Set<String>) {

    fun aggregate(): Map<String, NoteStats> {
        val stats = baseStats.toMutableMap()
        snapshots.forEach { snapshot ->
            snapshot.reactions
                .filter { it.authorPubkey !in mutedPubkeys }
                .forEach { reaction ->
                    val existing = stats[reaction.noteId] ?: NoteStats()
                    // Each reaction adds exactly one, so duplicate reactions in the snapshots are
                    // counted again.
                    stats[reaction.noteId] = existing.copy(reactionCount = existing.reactionCount + 1)
                }
            snapshot.zaps
                .forEach { (noteId, amount) ->
                    val existing = stats[noteId] ?: NoteStats()
                    // Each zap adds one to zapCount and its amount to zapAmountSats, e.g. zaps of
                    // 21 and 100 give count 2, sats 121.
                    stats[noteId] = existing.copy(
                        zapCount = existing.zapCount + 1,
                        zapAmountSats = existing.zapAmountSats + amount
                    )
                }
        }
        // Past 10000 entries, keep only the stats of notes in the feed or among the known ids.
        if (stats.size > 10000) {
            // Pruning is not a size cap: with 10001 entries, everything outside the feed and known
            // ids is dropped, whatever the count left.
            val keep = (feedNotes.map { it.id }.toSet() + knownIds).toSet()
            // retainAll on the keys view removes the matching entries from the map.
            stats.keys.retainAll(keep)
        }
        return stats
    }
}
