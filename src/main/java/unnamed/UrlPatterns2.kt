/*
 * A note's text as one readable line of plain text, for the previews that draw it as a Text: a
 * feed note's content line (FeedNoteComposablesKt), a profile's about line in the search results
 * (ProfileSearchViewsKt) and a zap's comment (FeedItemContent2). The media links given drop out,
 * since the media is shown on its own; each nostr: profile mention (npub or nprofile) becomes "@"
 * and the profile's name through ProfileNameResolver's mention case (kind 3: "@" and the first
 * 8 characters of the pubkey and "…" for an unknown profile, "@" and the first 10 characters of
 * the entity and "…" when it does not decode); the runs of blank lines left behind fold into one.
 * defaults is the callers' mask of parameters left out: bit 4, no media links (the callers pass
 * null then). No file held it; it is written from its callers.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile

object UrlPatterns2 {
    private val blankLines = Regex("\\n{3,}")

    @JvmStatic
    fun formatContent(content: String, profiles: Map<String, FeedProfile>, mediaUrls: Set<String>?, defaults: Int): String {
        var text = content
        val media = if (defaults and 4 != 0) emptySet() else mediaUrls.orEmpty()
        for (url in media) {
            text = text.replace(url, "")
        }
        // The mention label is the program's own ProfileNameResolver (kind 3) over the profiles.
        @Suppress("UNCHECKED_CAST")
        text = NostrPatterns.mention.replace(text, ProfileNameResolver(profiles, 3) as (MatchResult) -> CharSequence)
        return blankLines.replace(text, "\n\n").trim()
    }
}
