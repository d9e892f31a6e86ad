/*
 * The note lists' click handlers: each instance calls the callback it was built with on what it
 * captured. Kind 7 is a popular note's row (PopularNotesContent): it opens the note by its id.
 * No file held it; written from that caller, with only the kinds that built files create.
 * Kind 25 is a note card's click (NoteActions.ShowNoteActions, built with the card's placement
 * array, the note and the view): it opens the note by its id, a reading (the placement and the view
 * are kept, not read).
 */
package unnamed

import com.jaldafen.data.model.FeedDashboardSnapshot
import com.jaldafen.data.model.FeedNote

class NoteClickLambda(
    private val callback: Any?,
    private val target: Any?,
    private val kind: Byte,
) : () -> Unit {
    private var handles: Any? = null
    private var view: Any? = null

    constructor(handles: Any?, callback: Any?, target: Any?, view: Any?, kind: Byte) : this(callback, target, kind) {
        this.handles = handles
        this.view = view
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val open = callback as (Any?) -> Any?
        when (kind.toInt()) {
            7 -> open((target as FeedDashboardSnapshot.PopularNote).id)
            25 -> open((target as FeedNote).id)
            else -> open(target)
        }
    }
}
