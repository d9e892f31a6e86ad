/*
 * Publishes a long-form draft, first copying and uploading the view model's attached image if it
 * has one: the image is copied to a temporary file (IO), uploaded to the account's Blossom servers
 * and its URL put into a copy of the draft, which is signed as kind 30023 and sent to the write
 * relays. Every run that finishes, whether it succeeds or catches an error, clears the status and
 * the publishing flag. (It was a four-stage coroutine frame; it is written here as the plain
 * suspend body.)
 */
package unnamed

import android.net.Uri
import android.util.Log
import com.jaldafen.data.model.LongFormDraft
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LongFormPublisher(
    val owner: ListingViewModel,
    val draft: LongFormDraft,
    val lock: PostingAccount.Lock,
    val onDone: () -> Unit,
) {
    suspend fun publish() {
        val t = owner
        val state = t.statusFlow
        val errorState = t.errorMessageFlow
        val busy = t.isPostingFlow
        busy.value = true
        errorState.value = null
        try {
            var imageUrl: String? = null
            val uri: Uri? = t.imageUri.value
            if (uri != null) {
                // The MIME type falls back in order: the view model's stored type, then the
                // content resolver's answer for the URI, then image/jpeg when both are null.
                val mimeType = t.imageMimeType ?: t.context.contentResolver.getType(uri) ?: "image/jpeg"
                val tempFile = withContext(Dispatchers.IO) { t.prepareUpload(uri) }
                // Upload the copied image and keep its URL for the draft.
                val uploaded = withContext(Dispatchers.IO) { t.upload(tempFile, mimeType, "image", lock) }
                imageUrl = uploaded.getOrThrow()
                tempFile.delete()
            }
            state.value = "Publishing\u2026"
            val published = draft.copy(image = imageUrl)
            val content = published.content()
            // The timestamp is in whole seconds. For example, 12,345 ms becomes 12.
            val tags = published.tags(System.currentTimeMillis() / 1000L)
            val nostrEvent: NostrEvent = t.nostrService.sendPostEvent(30023, content, tags, lock = lock)
                // A null event goes to the catch block, which turns this message into the error
                // state.
                ?: throw IllegalStateException("Couldn't sign the post. Check your key or remote signer in Settings.")
            t.sendEventToRelays(nostrEvent, null)
            t.pendingSave?.cancel()
            onDone.invoke()
        } catch (error: Exception) {
            // Any Exception from copying, uploading, sending, relaying or onDone lands here. An
            // account change also shows a message, and every failure stores the exception's
            // message or a default.
            Log.e("ModeCompose", "publishLongForm failed", error)
            if (error is PostingAccount.AccountChangedException) {
                t.toastManager.show("The account changed while this was posting, so it was not sent. Switch back and post again.")
            }
            errorState.value = error.message ?: "Couldn't publish."
        }
        // These resets run after success and after a caught error.
        state.value = null
        busy.value = false
    }
}
