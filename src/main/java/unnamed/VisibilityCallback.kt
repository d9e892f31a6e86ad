/*
 * The layout callback of a thread entry's card (AppUtils.ThreadEntryItem, kind 15): once the card
 * is attached and some of it lies within the window, its note counts as seen. [kind] tells the call
 * sites apart.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import com.jaldafen.data.model.FeedNote

class VisibilityCallback(
    @JvmField val seen: SeenTracker,
    @JvmField val note: FeedNote,
    @JvmField val kind: Byte,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (coordinates.isAttached && !coordinates.boundsInWindow().isEmpty) {
            seen.markSeen(note.id)
        }
    }
}
