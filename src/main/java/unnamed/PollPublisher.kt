/*
 * Publishes a poll draft as a kind 1068 event. It signs the event without sending it, stores it
 * locally, then sends it only to relays named in the poll's "relay" tags, and finally notifies the
 * composer callbacks and the caller. The view model's busy and error state bracket the work.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.PollDraft
import com.jaldafen.data.model.PostingAccount

class PollPublisher(
    private val viewModel: ListingViewModel,
    private val draft: PollDraft,
    private val tags: List<List<String>>,
    private val lock: PostingAccount.Lock,
    private val onPublished: () -> Unit,
) {
    private val nostrService: NostrService = viewModel.nostr
    private val toastManager: ToastManager = viewModel.toastManager

    suspend fun publish() {
        val busy = viewModel.busy
        val err = viewModel.error
        busy.value = true
        err.value = null
        try {
            // From here the local tags shadows the constructor property, so the relay filter below
            // reads these draft-built tags.
            val tags = draft.tags(tags)
            // With publish set to false this only signs. A null result becomes an exception whose
            // message ends up in the error state.
            val event = nostrService.sendPostEvent(
                kind = 1068,
                text = draft.trimmedQuestion,
                extra = tags,
                lock = lock,
                publish = false,
            )
                ?: error("Couldn't sign the poll. Check your key or remote signer in Settings.")
            nostrService.storeEvent(event, null)
            val relays = tags.filter { it.size >= 2 && it[0] == "relay" }.map { it[1] }
            nostrService.sendEventToRelays(event, relays)
            viewModel.composerCallbacks?.onPostSuccess()
            onPublished()
        } catch (e: Exception) {
            Log.e("ModeCompose", "publishPoll failed", e)
            if (e is PostingAccount.AccountChangedException) {
                ToastManager.showError(
                    toastManager,
                    "The account changed while this was posting, so it was not sent. Switch back and post again.",
                    6,
                )
            }
            err.value = e.message ?: "Couldn't post the poll."
        }
        // Reached after both success and a caught failure, so the busy flag never stays set after
        // an exception.
        busy.value = false
    }
}
