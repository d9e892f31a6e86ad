/*
 * The direct-message chat's view model: one conversation with the peer [pubkey], its message field,
 * the protocol switch (NIP-17 or the old NIP-04), the image attached to the next message and the
 * send. No file held it; it is written from its callers, with only what they use: the chat's bottom
 * bar (ScreenContentLambda9 2: messageInput and the bound references toggleProtocol,
 * attachPastedImage, noClipboardPhoto, sendMessage and clearAttachedImage, whose bodies stand in
 * ActionDispatcher 12-15 and NoteActionRouter 1 under the names PostEditorViewModel and
 * DraftPersister), the picker's result (UriCallback 0: handleUri), the draft text put into the
 * field (BackgroundTaskContinuation 18: textField) and the conversation marked read on opening
 * (BackgroundTaskLambda 7: pubkey, nostrService, dmManager). A message goes out through the
 * account's DM send (DirectMessageManager.send); with an image, MediaUploader.uploadMedia uploads it
 * and sends the text first, then the file.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LazyListRef internal constructor(
    savedState: SavedStateHandle,
    @JvmField val nostrService: NostrService,
    @JvmField val dmManager: DirectMessageManager,
    private val blossomService: BlossomService,
    private val context: Context,
) : ViewModel() {

    /** The peer's hex key, the chat's route argument ("" when it is missing). */
    @JvmField val pubkey: String = savedState.get<String>("pubkey") ?: ""

    /** The chat shown on screen, shared by every chat's view model. */
    @JvmField val controller: ChatController = ChatController.shared

    /** The value the chat puts on screen when it opens: its peer's key. */
    @JvmField val savedValue: String = pubkey

    /** The message being typed. */
    @JvmField val textField = TextFieldState()

    /** The same field, as the composer bar takes it. */
    @JvmField val messageInput: TextFieldState = textField

    /** True while messages go out as NIP-04 (kind 4) instead of NIP-17 gift wraps. */
    @JvmField val nip04 = MutableStateFlow(false)

    /** The image that goes with the next message, or null. */
    @JvmField val attachment = MutableStateFlow<Uri?>(null)

    /** True while a send runs; a second send waits for it. */
    @JvmField val sending = MutableStateFlow(false)

    /** The last error or notice for the bar, or null. */
    @JvmField val message = MutableStateFlow<String?>(null)

    /** Switches between NIP-17 and NIP-04 for the next messages. */
    fun toggleProtocol() {
        nip04.value = !nip04.value
    }

    /** Attaches [uri] (a pasted image) to the next message; ignored while a send runs. */
    fun attachPastedImage(uri: Uri) {
        if (!sending.value) setAttachment(uri)
    }

    /** The photo picker's result: attached like a pasted image. */
    fun handleUri(uri: Uri) {
        attachPastedImage(uri)
    }

    /** A paste found no image on the clipboard. */
    fun noClipboardPhoto() {
        message.value = "There's no photo on the clipboard."
    }

    /** Drops the attached image. */
    fun clearAttachedImage() {
        setAttachment(null)
    }

    fun setAttachment(uri: Uri?) {
        attachment.value = uri
    }

    /**
     * Sends the typed text (trimmed) and the attached image, if any, to the peer. Nothing happens
     * when both are empty or a send runs. The field is cleared once the text is out, the image once
     * the file is; a failure leaves what was not sent in place and shows its message.
     */
    fun sendMessage() {
        val text = textField.text.toString().trim()
        val image = attachment.value
        if ((text.isBlank() && image == null) || sending.value || pubkey.isEmpty()) return
        sending.value = true
        message.value = null
        viewModelScope.launch {
            try {
                if (image != null) {
                    // The uploader sends the text first (then the field is cleared), then the file
                    // (always NIP-17).
                    MediaUploader.VARIANT_17_ALT.uploadMedia(context, image, text, pubkey, blossomService, dmManager) {
                        textField.clearText()
                    }
                    setAttachment(null)
                } else {
                    dmManager.send(text, pubkey, nip04.value, null)
                    textField.clearText()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                message.value = e.message ?: "The message couldn't be sent."
            } finally {
                sending.value = false
            }
        }
    }
}

/** Which chat is on screen: [activeValue] holds the open chat's peer key, or null. */
class ChatController {
    @JvmField @Volatile var activeValue: String? = null

    companion object {
        @JvmField val shared = ChatController()
    }
}
