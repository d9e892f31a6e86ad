/*
 * A tap on a note in a thread card (AppUtils.ThreadCard, kind 27): the note counts as seen and is
 * selected, onNoteSelected getting its id (the card then shows it focused). Without a tracker or a
 * selection callback that part is left out. [kind] tells the call sites apart.
 */
package unnamed

import com.jaldafen.data.model.FeedNote

class NoteClickHandler(
    @JvmField val seen: SeenTracker?,
    @JvmField val note: FeedNote,
    @JvmField val onNoteSelected: Function1<Any?, Unit>?,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        seen?.markSeen(note.id)
        onNoteSelected?.invoke(note.id)
    }
}
