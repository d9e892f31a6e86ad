/*
 * NoteLinkTextKt.renderNoteLinks' restart block: draws the same note text again with the arguments
 * it captured when the composer reruns that call alone. No file held it; written from that caller.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class NoteLinkTextRestart(
    private val content: String,
    private val tags: List<*>,
    private val profiles: Map<*, *>,
    private val hashtags: Set<*>?,
    private val onLinkClick: ((Any?) -> Any?)?,
    private val onLongClick: (() -> Any?)?,
    private val linkColor: Long,
    private val mentionColor: Long,
    private val hashtagColor: Long,
    private val showMediaInline: Boolean,
    private val emojiUrls: Map<*, *>?,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        NoteLinkTextKt.renderNoteLinks(
            content, tags, profiles, hashtags, onLinkClick, onLongClick, linkColor, mentionColor, hashtagColor,
            showMediaInline, emojiUrls, composer, updateChangedFlags(changed or 1), changed1,
        )
    }
}
