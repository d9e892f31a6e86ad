/*
 * Holds the draft currently shown, which DelayedClearJob clears after its delay while it is still
 * the same draft (same id).
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class ContentDraftHolder {
    /** The draft shown now, or null. */
    val state = MutableStateFlow<ContentDraft?>(null)
}

/** A shown draft, told apart from a newer one by its id. */
data class ContentDraft(val id: Long)
