/*
 * A click on a link run of a note's card text (NoteTextKt.render in card mode): the run's tag tells
 * what opens. A profile run hands its pubkey to the profile callback, a url run opens the link
 * through the platform's UriHandler, and a hashtag run goes as "#tag" to the screen's open handler
 * (LocalOpenHandler), when there is one, as TextClickHandler does for the plain text. Both
 * callbacks are read from their remembered states at click time, so the latest ones are used.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class NoteLinkClick(
    private val uriHandler: UriHandler,
    private val profileClick: State<*>,
    private val openHandler: State<*>,
) : (AnnotatedString.Range<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(run: AnnotatedString.Range<*>) {
        val item = run.item as? String ?: return
        when (run.tag) {
            "profile" -> (profileClick.value as ((String) -> Unit)?)?.invoke(item)
            "url" -> runCatching { uriHandler.openUri(item) }
            "hashtag" -> (openHandler.value as ((String) -> Unit)?)?.invoke("#$item")
        }
    }
}

/** The listener of one clickable link annotation of the card text: hands its run to [onClick]. */
class LinkRunClick(
    private val onClick: (AnnotatedString.Range<*>) -> Unit,
    private val run: AnnotatedString.Range<*>,
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) = onClick(run)
}
