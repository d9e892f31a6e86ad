/*
 * The view model of the new direct message screen (the DM composer, ComposeScreenLambda3 kind 3):
 * the recipient (preset from the route or picked by a profile search), the search text and its
 * results, the message text, the attached image, the send and its error. No file held it; it is
 * written plainly from kind 3's calls (profileSource.profiles, presetRecipient, clearRecipient,
 * setSearchText, profileFor, selectRecipient, setMessageText, removeAttachment through
 * RemoveAttachmentLambda, the send through DispatchAction kind 26) and the states kind 3 draws, over the built
 * DirectMessageManager as the chat's LazyListRef sends. The profile search is VaultSuspendWork kind 1
 * (two characters at least; an npub, nprofile or hex key alone; else names and keys holding the
 * text; blocked keys out; ten at most), and the preset recipient's profile is queued by
 * BackgroundTaskLambda kind 24.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.FeedProfile
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SearchState(
    @JvmField val profileSource: NostrService,
    @JvmField val dmManager: DirectMessageManager,
    private val blossomService: BlossomService,
    private val context: Context,
    @JvmField val presetRecipient: String?,
) : ViewModel() {
    /** The chosen recipient's hex key, or null while the search shows. */
    @JvmField val recipient = MutableStateFlow(presetRecipient)

    @JvmField val searchText = MutableStateFlow("")

    @JvmField val messageText = MutableStateFlow("")

    /** The image that goes with the message, or null. */
    @JvmField val attachment = MutableStateFlow<Uri?>(null)

    @JvmField val sending = MutableStateFlow(false)

    /** The last send's error, or null. */
    @JvmField val error = MutableStateFlow<String?>(null)

    /** The profiles' keys that the search text finds. */
    val searchResults: StateFlow<List<String>> =
        @Suppress("UNCHECKED_CAST")
        combine(searchText, profileSource.profiles, VaultSuspendWork(this, null, 1.toByte()) as suspend (String, Map<String, FeedProfile>) -> List<String>)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** True while the chosen recipient is blocked by the active account. */
    val blocked: StateFlow<Boolean> =
        recipient.map { key -> key != null && key in VaultSupport.blockedPubkeysForActive(dmManager) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** True when a message can go: a recipient who is not blocked, text or an image, no send running. */
    val canSend: StateFlow<Boolean> =
        combine(recipient, blocked, messageText, attachment, sending) { key, isBlocked, text, image, busy ->
            key != null && !isBlocked && (text.isNotBlank() || image != null) && !busy
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = BackgroundTaskLambda(this, null, 24.toByte()) as suspend CoroutineScope.() -> Unit)
    }

    fun clearRecipient() {
        recipient.value = null
    }

    fun setSearchText(text: String) {
        searchText.value = text
    }

    fun profileFor(pubkey: String): FeedProfile? = profileSource.profiles.value[pubkey]

    fun selectRecipient(pubkey: String) {
        recipient.value = pubkey
        searchText.value = ""
        profileSource.queueProfiles(listOf(pubkey), false)
    }

    fun setMessageText(text: String) {
        messageText.value = text
    }

    fun setAttachment(uri: Uri?) {
        if (!sending.value) attachment.value = uri
    }

    fun removeAttachment() {
        setAttachment(null)
    }

    /**
     * Sends the text (trimmed) and the attached image to the recipient, as the chat does (an image
     * through MediaUploader, which sends the text first); [onSent] gets the recipient once it went.
     * A failure keeps what was typed and shows its message. DispatchAction kind 26 (the Send button)
     * checks that there is something to send and runs this through NostrRelayTask.
     */
    suspend fun sendNow(image: Uri?, text: String, to: String, onSent: ((String) -> Unit)?) {
        sending.value = true
        error.value = null
        try {
            if (image != null) {
                MediaUploader.VARIANT_17_ALT.uploadMedia(context, image, text, to, blossomService, dmManager) {
                    messageText.value = ""
                }
                attachment.value = null
            } else {
                dmManager.send(text, to, false, null)
                messageText.value = ""
            }
            onSent?.invoke(to)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: "The message couldn't be sent."
        } finally {
            sending.value = false
        }
    }
}
