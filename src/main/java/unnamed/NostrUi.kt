/*
 * The program's own members of NostrUiKt that the built files call: copying a text to the system
 * clipboard (ShowDialogAction).
 */
@file:JvmName("NostrUiKt")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState

/** Puts [text] on the system clipboard as plain text labelled with it. */
fun copyText(context: Context, text: String) {
    copyToClipboard(context, text, text, null)
}

/** Puts [text] on the system clipboard under [label], then sets [copied] to true. */
fun copyToClipboard(context: Context, label: String, text: String, copied: MutableState<Boolean>?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    copied?.value = true
}
