/*
 * A tag filter with one selected tag (null for all): SuspendTask2's kind 17 clears the selection
 * when a new filter list no longer holds the selected tag.
 */
package unnamed

import androidx.compose.runtime.MutableState

interface TagFilterModel {
    val selectedTag: MutableState<Any?>
}
