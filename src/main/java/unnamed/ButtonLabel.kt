/*
 * A button's label content over a busy flag (GifPickerContent switch 1 remembers kind 10 as its
 * submit button's content). No file held it; written from that caller: "Saving…" while the flag
 * is true, "Save" otherwise.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState

class ButtonLabel(private val busy: MutableState<*>, private val kind: Byte) :
    (RowScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        label(composer, changed)
    }

    private fun label(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x11) != 16 || !composer.skipping) {
            Texts.text(if (busy.value == true) "Saving\u2026" else "Save", null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
