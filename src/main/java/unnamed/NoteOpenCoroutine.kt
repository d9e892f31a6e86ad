/*
 * Resolves an addressable note reference and then either navigates to it or reports the failure
 * through errorState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.QuoteRef

class NoteOpenCoroutine(private val coordinate: QuoteRef.Coordinate?, private val viewModel: FeedRepository, private val onOpen: (String) -> Unit, private val errorState: MutableState<String?>) {
    /** The load as the effect block that QuoteLinkPreviewKt.QuoteLinkPreview launches keyed by the coordinate. */
    fun effect(): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { invoke() }

    suspend operator fun invoke() {
        // A null coordinate returns before any load and leaves errorState untouched.
        val ref = coordinate ?: return
        // The load waits up to 8,000 ms.
        val note: FeedNote? = viewModel.loadAddressableNote(ref, timeoutMs = 8_000L, settleDelayMs = 600L)
        if (note == null) {
            errorState.value = "Could not find this post on your relays"
            return
        }
        // Long-form articles (kind 30023) open in the article route
        val path = if (note.kind == 30023) "article/${note.id}" else "note/${note.id}"
        // For example, a note with id abc and kind 1 gives "note/abc".
        onOpen(path)
    }
}
