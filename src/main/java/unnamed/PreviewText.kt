/*
 * The body text of a feed note card (FeedComponents.NoteCard): the note's text with the media and
 * link URLs taken out (the card shows them as its thumbnail and its link row), and each nostr:
 * profile mention written as "@name" of the known profile (the pubkey's short form otherwise).
 * The caller then folds runs of spaces into one ([spaces]) and blank lines into one line break
 * ([lineBreaks]) and trims the result.
 * No file held it (FeedComponents called it qu6: a the mention pattern, b the expansion, e and f
 * the two folding patterns); it is written from that caller.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile

object PreviewText {
    /** A nostr: mention of a profile; group 1 is the npub or nprofile entity. */
    @JvmField
    val mention: Regex = NostrPatterns.mention

    /** Runs of spaces and tabs, folded into one space. */
    @JvmField
    val spaces = Regex("[ \\t]+")

    /** Line breaks with the blank lines and spaces around them, folded into one line break. */
    @JvmField
    val lineBreaks = Regex("\\s*\\n\\s*")

    @JvmStatic
    fun expand(content: String, media: Set<String>, links: Set<String>, profiles: Map<String, FeedProfile>?): String {
        var text = content
        // Longer URLs first, so a URL that starts another one does not leave the other's tail.
        for (url in (media + links).sortedByDescending { it.length }) {
            if (url.isNotEmpty()) text = text.replace(url, "")
        }
        return mention.replace(text) { match ->
            val pubkey = NostrText.decodeMention(match.groupValues[1])
            if (pubkey == null) {
                match.value
            } else {
                "@" + (profiles?.get(pubkey)?.bestName ?: FeedComponents.shortenPubkey(pubkey))
            }
        }
    }
}
