/*
 * The invoice card's remembered lambdas (InvoiceDetailsContent kind 2). No file held them; each
 * is written from that caller with the one kind it builds (the kind byte is kept as the caller
 * passes it):
 * - AmountListener (kind 15): the pay click, which opens the pay confirmation (showConfirm = true).
 * - ToggleCopy (kind 12): the copy click, which puts the invoice on the clipboard through the
 *   CopyCallback and sets the copied flag that the copy row's icon and label read.
 * - CopiedStateSemantics (kind 3): the copy row's semantics, its description following the flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class AmountListener(private val showConfirm: MutableState<Boolean>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        showConfirm.value = true
    }
}

class ToggleCopy(
    private val clipboard: ClipboardManager,
    private val copyCallback: CopyCallback,
    private val copied: MutableState<Boolean>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        copyCallback.copy(clipboard)
        copied.value = true
    }
}

class CopiedStateSemantics(private val copied: MutableState<Boolean>, @JvmField val kind: Byte) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = if (copied.value) "Invoice copied" else "Copy invoice"
    }
}
