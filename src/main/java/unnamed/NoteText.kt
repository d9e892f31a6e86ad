/*
 * The note text helpers of the composer: formatter expands the stored mention references
 * (NoteFormatter), and renderPreview gives the short text that NoteComposerViewModel shows for the
 * note being answered: the note's media URLs left out (they show as media, not text), each
 * mention of a known profile shown as "@name", blank lines dropped and at most maxLines lines
 * kept. The caller trims the result.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile

object NoteText {
    @JvmField
    val formatter = NoteFormatter()

    @JvmStatic
    fun renderPreview(content: String, profiles: Map<String, FeedProfile>, mediaUrls: Set<String>, maxLines: Int): String {
        var text = content
        for (url in mediaUrls) {
            if (url.isNotEmpty()) text = text.replace(url, "")
        }
        text = formatter.expandMentions({ pubkey -> profiles[pubkey]?.bestName?.let { "@$it" } }, text)
        return text.lines()
            .map { it.trimEnd() }
            .filter { it.isNotBlank() }
            .take(maxLines)
            .joinToString("\n")
    }
}
