/*
 * The semantics of the import screen's status column (ImportScreens.drawImportScreen, kind 10):
 * the column's children are cleared and it reads as one line, the stage label and its number
 * against the screen's fixed total, as the column shows them ("Fetching notes, 2 of 4"). No file
 * held it; written from that caller.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ip3(
    @JvmField val stage: ImportStage,
    /** Which semantics block this is; the import screen builds kind 10. */
    @JvmField val kind: Byte,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = stage.label + ", " + stage.number + " of 4"
    }
}
