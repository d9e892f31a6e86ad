/*
 * The handlers of FeedUtils.sendPrivatelyPanel and of the other text fields that keep their text in
 * a MutableState: TextChangeHandler writes each edit back into its state; RecipientSelectHandler
 * (kind 0 for the row, 1 for its radio button) selects the recipient's pubkey; SendHandler hands
 * the typed message and the selected pubkey to onSend (kind 0), and is also LiveStreamScreen's
 * reply bar send (kind 14: the reply as a kind-1311 live chat message tagged with the stream's
 * address, published through SigningHelper.publishAsync; the reply field is emptied). No file held
 * them; they are written from their callers.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jaldafen.data.model.LiveStream

class TextChangeHandler(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        when (kind.toInt()) {
            // 1: the private message, 2: an alt text, 12: a password confirmation, 13: a password.
            1, 2, 12, 13 -> state.value = text
            else -> throw IllegalStateException("TextChangeHandler has no kind $kind")
        }
    }
}

class RecipientSelectHandler(
    @JvmField val recipient: Recipient,
    @JvmField val selected: MutableState<Any?>,
    @JvmField val kind: Byte
) : () -> Unit {
    override fun invoke() {
        // The row and its radio button select the same way.
        selected.value = recipient.pubkey
    }
}

class SendHandler(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Byte
) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 14) {
            val text = (state.value as String).trim()
            state.value = ""
            SigningHelper.publishAsync((first as BlossomUploadViewModel).accountStore, 1311, text, arrayListOf(listOf("a", (second as LiveStream).address)), false, 0L)
            return
        }
        // The values are read when Send is tapped, not when the handler was remembered.
        @Suppress("UNCHECKED_CAST")
        (first as (Any?, Any?) -> Unit)((second as MutableState<Any?>).value, state.value)
    }
}
