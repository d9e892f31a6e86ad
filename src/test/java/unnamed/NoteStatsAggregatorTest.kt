/*
 * Tests NoteStatsAggregator, which folds the reactions and zaps of snapshots into a copy of a base
 * map of per-note stats, skipping muted authors, and prunes the result to the feed's notes and
 * known ids once it holds more than ten thousand entries.
 */
package unnamed

import com.jaldafen.data.model.BackgroundAccumulator
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.NoteStats
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

/** Adding background reactions and zaps to per-note stats. */
class NoteStatsAggregatorTest {
    /**
     * Only reactions and zap pairs of note id and sats are filled; the other four lists stay
     * empty.
     */
    private fun snapshot(reactions: List<ReactionRecord>, zaps: List<Pair<String, Long>>) =
        BackgroundAccumulator.Snapshot(emptyList(), emptyList(), reactions, zaps, emptyList(), emptyList())

    @Test
    fun countsReactionsAndZapsSkippingMutedAuthors() {
        val base = mapOf("n1" to NoteStats(reactionCount = 2))
        val snapshots = listOf(
            snapshot(listOf(ReactionRecord("n1", "alice", "r1", "+"), ReactionRecord("n1", "muted", "r2", "+")), listOf("n2" to 21L)),
            snapshot(listOf(ReactionRecord("n2", "bob", "r3", "🔥")), listOf("n2" to 100L)),
        )
        // n1 has base 2 plus alice's reaction, making 3, with the muted author's skipped; n2 gets
        // bob's one reaction and two zaps of 21 and 100, totalling 121 sats.
        val stats = NoteStatsAggregator(base, snapshots, setOf("muted"), emptyList(), emptySet()).aggregate()
        assertEquals(NoteStats(reactionCount = 3), stats["n1"])
        assertEquals(NoteStats(reactionCount = 1, zapCount = 2, zapAmountSats = 121), stats["n2"])
        // The base map is a copy's source only.
        assertEquals(NoteStats(reactionCount = 2), base["n1"])
    }

    @Test
    fun prunesToTheFeedAndKnownIdsPastTenThousand() {
        // 0..10_000 gives 10,001 entries, one past the limit, so only n5 from the feed and n7 from
        // the known ids survive; x has no entry and is not added.
        val base = (0..10_000).associate { "n$it" to NoteStats() }
        val feed = listOf(FeedNote("n5", "p", "", emptyList(), Date(0), 1))
        val stats = NoteStatsAggregator(base, emptyList(), emptySet(), feed, setOf("n7", "x")).aggregate()
        assertEquals(setOf("n5", "n7"), stats.keys)
        // At ten thousand entries or fewer nothing is pruned.
        assertEquals(10_000, NoteStatsAggregator(base - "n0", emptyList(), emptySet(), feed, emptySet()).aggregate().size)
    }
}
