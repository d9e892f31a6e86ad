/*
 * The thread screen's sheet and dialog dismissals (ThreadViewKt): each sheet or dialog is drawn
 * only while its holder is non-null (the three zap sheets' notes, the engagement sheet, the share
 * sheet's note, the zap target, the note sheet's source note and the tapped URL), and its dismiss
 * clears that holder, so the sheet closes. [kind] tells the call sites apart (2 to 6, 12, 14 and
 * 15). No file held it; written from its caller.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ThreadSheetDismiss(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            2, 3, 4, 5, 6, 12, 14, 15 -> state.value = null
            else -> throw IllegalStateException("ThreadSheetDismiss: no case $kind")
        }
    }
}
