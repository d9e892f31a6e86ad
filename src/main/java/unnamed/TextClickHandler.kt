/*
 * Taps on a note's rendered text (NoteTextKt.render, both the plain and the mention-annotated
 * paths): the run under the tapped offset tells what opens. A profile run hands its pubkey to the
 * profile callback, a url run opens the link through the platform's UriHandler, and a hashtag run
 * goes as "#tag" to the open handler that the screen provides (LocalOpenHandler), when there is
 * one. A tap elsewhere does nothing. The kind tells the two render paths apart.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString

class TextClickHandler(
    private val text: AnnotatedString,
    private val openHandler: ((String) -> Unit)?,
    private val onLongClick: (() -> Unit)?,
    private val onProfileClick: ((String) -> Unit)?,
    private val uriHandler: UriHandler,
    private val kind: Byte,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        val run = text.getStringAnnotations(offset, offset).firstOrNull() ?: return
        when (run.tag) {
            "profile" -> onProfileClick?.invoke(run.item)
            "url" -> runCatching { uriHandler.openUri(run.item) }
            "hashtag" -> openHandler?.invoke("#" + run.item)
        }
    }
}

/** The screen's handler for what note text opens in the app (hashtags); none by default. */
object LocalOpenHandler {
    @JvmField
    val handler: ProvidableCompositionLocal<((String) -> Unit)?> = staticCompositionLocalOf { null }
}
