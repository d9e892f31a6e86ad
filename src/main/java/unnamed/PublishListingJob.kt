/*
 * Runs the whole listing post while driving the view model's busy, status and error flows. Images
 * are uploaded one at a time. Their URLs go into a copy of the draft, which is signed, stored
 * locally and sent to relays. Any exception is caught, logged and shown as an error. The busy flag
 * and status are cleared on every path that reaches the end.
 */
package unnamed

import android.net.Uri
import android.util.Log
import com.jaldafen.data.model.ListingDraft
import com.jaldafen.data.model.PostingAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads every image, publishes the listing as a kind 30402 event and reports the outcome.
 */
suspend fun ListingViewModel.publishListing(
    images: List<Uri>,
    draft: ListingDraft,
    lock: PostingAccount.Lock,
    onDone: () -> Unit,
) {
    val toast = toastManager
    val status = statusFlow
    val error = errorMessageFlow
    val busy = isPostingFlow

    // The busy flag is set and the old error cleared before any work starts, so the UI shows only
    // the outcome of this attempt.
    busy.value = true
    error.value = null
    try {
        val urls = ArrayList<String>()
        for ((idx, uri) in images.withIndex()) {
            // For three images, the second upload is labelled "photo 2 of 3". A single image is
            // labelled just "photo".
            val label = if (images.size == 1) "photo" else "photo ${idx + 1} of ${images.size}"
            val file = withContext(Dispatchers.IO) { prepareUpload(uri) }
            val goal = withContext(Dispatchers.IO) { uploadImage(file, label, lock) }
            urls.add(goal.url)
            // The prepared temporary file is deleted only after a successful upload. If the upload
            // throws, control goes straight to the catch block.
            file.delete()
        }

        status.value = "Publishing…"

        val listed    = draft.copy(imageUrls = urls)
        val content   = listed.content()
        // Nostr timestamps are in whole seconds, hence the division of the millisecond clock.
        val tags      = listed.tags(System.currentTimeMillis() / 1000L)

        val signed = nostrService.sendPostEvent(kind = 30402, content = content, tags = tags, lock = lock)
            ?: throw IllegalStateException("Couldn't sign the listing. Check your key or remote signer in Settings.")

        // The event is handled locally before any relay is contacted.
        nostrService.handleEvent(signed, null)
        val accepted = runCollectingScope { sendEventToRelays(signed, null) }
        // When no relay reports acceptance, including when the result list is empty, the listing
        // is still treated as published and only a warning toast is shown.
        if (accepted.none { it }) {
            // The code's showError(message, 4) is the toast's show with its defaults (an error toast).
            toast.show(
                "Listed on your relays, but no marketplace relay took it, so Plebeian Market may not show it yet.",
            )
        }

        accountLock.release()
        // onDone runs only on success. A failure leaves the caller where it was, with the message
        // in the error flow.
        onDone()
    } catch (e: Exception) {
        Log.e("ModeCompose", "publishListing failed", e)

        if (e is PostingAccount.AccountChangedException) {
            toast.show(
                "The account changed while this was posting, so it was not sent. Switch back and post again.",
            )
        }
        // A null-sign failure surfaces here with the message from the IllegalStateException above.
        error.value = e.message ?: "Couldn't list it."
    }
    statusFlow.value = null
    isPostingFlow.value = false
}
