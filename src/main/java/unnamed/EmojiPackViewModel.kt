/*
 * The state behind ChatUi.EmojiPackScreen: the pack shown (null until loaded), whether it is
 * loading, whether copies are being saved, the detail line per emoji shortcode shown by the detail
 * dialog, and a message for the message dialog (null when none). dismissMessage closes that dialog.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EmojiPackViewModel : ViewModel() {
    private val pack = MutableStateFlow<EmojiPack?>(null)
    private val loading = MutableStateFlow(false)
    private val saving = MutableStateFlow(false)
    private val details = MutableStateFlow<Map<String, String>>(emptyMap())
    private val message = MutableStateFlow<String?>(null)

    val packFlow: StateFlow<EmojiPack?> get() = pack
    val loadingFlow: StateFlow<Boolean> get() = loading
    val savingFlow: StateFlow<Boolean> get() = saving
    val detailsFlow: StateFlow<Map<String, String>> get() = details
    val messageFlow: StateFlow<String?> get() = message

    fun dismissMessage() {
        message.value = null
    }
}
