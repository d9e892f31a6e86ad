/*
 * The bookmark action's holder (NostrActionJob kind 0, written from that call): the relay hub that
 * publishes, whether the owner's key signs ([signer], as RelayListPublisher.checkAccountMatch tells),
 * the bookmark list it reads and keeps (PrivateListRepository), the saving flag that the action
 * clears, the notices it posts and the error it leaves when the note was not saved.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class BookmarkSaver(
    val pool: NostrService,
    val signer: Boolean,
    val store: PrivateListRepository,
    val status: ToastManager,
) : ViewModel() {
    /** True while a save runs. */
    val saving = MutableStateFlow(false)

    /** Why the last save did not go out, or null. */
    val error = MutableStateFlow<String?>(null)
}

/** A notice in [tone] (ToastManager's banner), as the bookmark action posts it. */
fun ToastManager.post(message: String, tone: StatusTone) = showBanner(message, tone)
