/*
 * The text of a text button, in the colour its caller hands in (a packed Color), one label a mode:
 * 3 and 4 are the media viewer's delete chooser (JaldaFenHelpers2.renderDeleteSection), whose two
 * choices set DeleteMode.MIRRORS and DeleteMode.EVERYWHERE (BooleanSetter 16 and 17), worded as the
 * feed dashboard's delete prompt words them (ActionPrompt 13); 6 and 7 are
 * the remote-signer step (JaldaFenHelpers2.renderSignerConnect): OpenSignerAction opens the signer
 * app with the connect request, CopyRequestAction copies its nostrconnect link.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class ColoredLabel(private val color: Long, private val mode: Byte) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val label = when (mode.toInt()) {
            3 -> "Delete from media servers"
            4 -> "Delete everywhere"
            6 -> "Open signer app"
            7 -> "Copy link"
            else -> ""
        }
        Texts.text(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            composer, 0, 0, 262138)
    }
}
