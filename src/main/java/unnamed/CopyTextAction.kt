/*
 * The "Copy text" entry of a note's menu (NoteActions, NoteCardContent): copies the note's text
 * to the clipboard as it reads, each nostr: profile mention turned into "@" and the profile's name
 * (UrlPatterns2.formatContent, the previews' plain-text form), and confirms with a copy toast. The
 * kind only tells apart the places that build one.
 */
package unnamed

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile

class CopyTextAction(
    private val clipboard: ClipboardManager,
    private val note: FeedNote,
    private val profiles: Map<String, FeedProfile>,
    private val toastManager: ToastManager,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val text = UrlPatterns2.formatContent(note.content, profiles, null, 4)
        clipboard.setText(AnnotatedString(text))
        toastManager.showWithIcon("Text copied", ToastIcon.COPY)
    }
}
