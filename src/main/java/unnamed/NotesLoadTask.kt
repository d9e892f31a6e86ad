/*
 * The older page of a note scope paged by button (KeyProvider's VaultViewModel.isSemanticsEmpty
 * launches it on Dispatchers.IO after setting isLoading): FeedPageLoader's load, with the vault's
 * outbox as the relay for the scope's own notes and the local inbox for the notes that tag the held
 * keys. The continuation slot is unused. isLoading is cleared when the load ends, also when a newer
 * load made it drop its results (publishCursors clears it on the normal path).
 */
package unnamed

import com.jaldafen.data.model.VaultNoteScope
import kotlinx.coroutines.CoroutineScope

class NotesLoadTask(
    private val authors: List<String>,
    private val viewModel: VaultViewModel,
    private val scope: VaultNoteScope,
    private val outboxUrl: String,
    private val kind: Int,
    private val inboxUrl: String?,
    private val taggedKeysJson: String,
    private val epoch: Int,
    private val taggedKeys: Set<String>,
    private val ownerPubkey: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            FeedPageLoader(
                authors, viewModel, this.scope, outboxUrl, kind, inboxUrl, taggedKeysJson, epoch, taggedKeys, ownerPubkey,
            ).load()
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
