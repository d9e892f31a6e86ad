/*
 * The invoice card's copy action (InvoiceDetailsContent kind 2, run by ToggleCopy): it puts the
 * invoice on the given clipboard. No file held it; it is written from that caller in its plainest
 * form: the card's owner gives what to copy.
 */
package unnamed

import androidx.compose.ui.platform.ClipboardManager

fun interface CopyCallback {
    fun copy(clipboard: ClipboardManager)
}
