/*
 * The note lists' click handlers: each instance calls the callback it was built with on what it
 * captured. Kind 7 is a popular note's row (PopularNotesContent): it opens the note by its id.
 * No file held it; written from that caller, with only the kinds that built files create.
 */
package unnamed

import com.jaldafen.data.model.FeedDashboardSnapshot

class NoteClickLambda(
    private val callback: Any?,
    private val target: Any?,
    private val kind: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val open = callback as (Any?) -> Any?
        when (kind.toInt()) {
            7 -> open((target as FeedDashboardSnapshot.PopularNote).id)
            else -> open(target)
        }
    }
}
