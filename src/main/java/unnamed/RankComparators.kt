package unnamed

import com.jaldafen.data.model.FeedNote

/**
 * Orders a local DVM feed by the ranks its backend gave (FeedUtils.filterNotes): kind 0 puts the
 * note with the lowest rank first; a note without a rank goes after every ranked one, and notes of
 * equal rank keep the default order (newest first, then by id).
 */
class RankComparators(@JvmField val ranks: Map<*, *>, @JvmField val kind: Byte) : Comparator<FeedNote> {
    override fun compare(a: FeedNote, b: FeedNote): Int = when (kind.toInt()) {
        0 -> {
            val byRank = rankOf(a).compareTo(rankOf(b))
            if (byRank != 0) byRank else NoteComparators(2.toByte()).compare(a, b)
        }
        else -> throw IllegalStateException("RankComparators has no kind $kind")
    }

    private fun rankOf(note: FeedNote): Double = (ranks[note.id] as? Number)?.toDouble() ?: Double.MAX_VALUE
}
