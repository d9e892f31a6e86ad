/*
 * The feed's note order: newest first by creation time (FeedViewModel.addNotes sorts the merged
 * notes with it, ActionDispatchLambda kind 25 the notes quoting a note, with [kind] 21).
 */
package unnamed

import com.jaldafen.data.model.FeedNote

class NoteComparator(@JvmField val kind: Byte = 0) : Comparator<FeedNote> {
    override fun compare(a: FeedNote, b: FeedNote): Int = b.createdAt.compareTo(a.createdAt)
}
