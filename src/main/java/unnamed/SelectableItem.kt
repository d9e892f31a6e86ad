/*
 * A selection across several selectable items: the items (each known by its selectable id, the id
 * that the selection's anchors name) and the selected span, which is null while nothing is
 * selected. NoteTransform's token 15 restores a holder from its saved list form.
 */
// Foundation's Selection is internal to the library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.selection.Selection
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

/** One selectable item, saved as its id. */
data class SelectableItem(val id: Long) {
    companion object {
        @JvmField
        val SAVER: Saver<SelectableItem, Any> = Saver(save = { it.id }, restore = { SelectableItem(it as Long) })
    }
}

internal class SelectionHolder {
    val items: MutableState<List<SelectableItem>> = mutableStateOf(emptyList())
    val span: MutableState<Selection?> = mutableStateOf(null)
}
