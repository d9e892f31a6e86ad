/*
 * The drafts list's search and selection state, as SearchQueryHandler reads and writes it: the
 * search field ([textState]), the last query seen ([lastQuery]), the selected draft, a reload
 * request and the drafts service ([store]) whose persist sends the changed drafts. No file held
 * it; it is written from that caller, with only what it uses (a reading). Nothing creates it yet.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import com.jaldafen.data.model.Draft
import kotlinx.coroutines.flow.MutableStateFlow

class DraftPersister(@JvmField val store: DraftService) {
    /** The search field of the drafts list. */
    @JvmField val textState = TextFieldState()

    /** The last non-empty query seen; "" before the first. */
    @JvmField var lastQuery: String = ""

    /** The draft shown in the editor, or null. */
    @JvmField val selectedDraft = MutableStateFlow<Draft?>(null)

    /** Set when a new query asks for the list to be loaded again. */
    @JvmField val reloadRequested = MutableStateFlow(false)

    fun selectDraft(draft: Draft?) {
        selectedDraft.value = draft
    }
}
