/*
 * A rich text editor's state as its saver reads it (MergeFunction 5 saves it): the annotated
 * texts it holds and its current selection. No file held it; it is written from that caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR")

package unnamed

import androidx.compose.foundation.text.selection.Selection
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString

class TextEditorState {
    /** The editor's annotated texts, in order. */
    @JvmField val annotations: MutableState<List<AnnotatedString>> = mutableStateOf(emptyList())

    /** The selection, null when nothing is selected. */
    @JvmField val selection: MutableState<Selection?> = mutableStateOf(null)

    fun currentSelection(): Selection? = selection.value
}
