/*
 * The feed's note orders, picked by kind. Kind 2 is the default order of a feed list
 * (FeedUtils.filterNotes): newest first by createdAt, and by id where two notes share a second, so
 * the order is the same on every pass. No file held it; it is written from its caller.
 */
package unnamed

import com.jaldafen.data.model.FeedNote

class NoteComparators(@JvmField val kind: Byte) : Comparator<FeedNote> {
    override fun compare(a: FeedNote, b: FeedNote): Int = when (kind.toInt()) {
        2 -> {
            val byTime = b.createdAt.compareTo(a.createdAt)
            if (byTime != 0) byTime else a.id.compareTo(b.id)
        }
        else -> throw IllegalStateException("NoteComparators has no kind $kind")
    }
}
