/*
 * Publishes a poll draft as a kind 1068 event. It signs the event without sending it, stores it
 * locally, then sends it only to relays named in the poll's "relay" tags, and finally notifies the
 * composer callbacks and the caller. The view model's busy and error state bracket the work.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.PollDraft
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.service.NostrEvent
import kotlin.concurrent.withLock
import kotlinx.coroutines.launch

class PollPublisher(
    private val viewModel: ListingViewModel,
    private val draft: PollDraft,
    private val relayHints: List<String>,
    private val lock: PostingAccount.Lock,
    private val onPublished: () -> Unit,
) {
    private val nostrService: NostrService = viewModel.nostrService
    private val toastManager: ToastManager = viewModel.toastManager

    suspend fun publish() {
        val busy = viewModel.isPostingFlow
        val err = viewModel.errorMessageFlow
        busy.value = true
        err.value = null
        try {
            // The draft's tags: its options, the relay hints that are wss:// URLs, the poll type and
            // the closing time; the relay filter below reads them.
            val tags = draft.tags(relayHints)
            // sendPostEvent only signs. A null result becomes an exception whose
            // message ends up in the error state.
            val event = nostrService.sendPostEvent(
                kind = 1068,
                content = draft.trimmedQuestion,
                tags = tags,
                lock = lock,
            )
                ?: error("Couldn't sign the poll. Check your key or remote signer in Settings.")
            nostrService.storeEvent(event, null)
            val relays = tags.filter { it.size >= 2 && it[0] == "relay" }.map { it[1] }
            nostrService.sendEventToRelays(event, relays)
            viewModel.callbacks?.onPostSuccess()
            onPublished()
        } catch (e: Exception) {
            Log.e("ModeCompose", "publishPoll failed", e)
            if (e is PostingAccount.AccountChangedException) {
                toastManager.show(
                    "The account changed while this was posting, so it was not sent. Switch back and post again.",
                )
            }
            err.value = e.message ?: "Couldn't post the poll."
        }
        // Reached after both success and a caught failure, so the busy flag never stays set after
        // an exception.
        busy.value = false
    }
}

/**
 * Keeps the signed [event] in the hub's cached events: a PendingPost (with [notes] to notify about)
 * that flushPendingPosts adds 300 ms later, one flush job at a time. Nothing goes to a relay.
 */
fun NostrService.storeEvent(event: NostrEvent, notes: List<NostrEvent>?) {
    publishLock.withLock {
        pendingPosts.add(PendingPost(event, notes ?: emptyList()))
        if (pendingFlush == null) pendingFlush = scopeHolder.launch { flushPendingPosts() }
    }
}
