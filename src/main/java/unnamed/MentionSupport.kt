/*
 * The '@' mention helpers of NoteComposerViewModel. clear drops the mention span and query and the
 * suggestions (onTextChanged, when no '@' word is being typed). updateQuery fills the suggestions
 * at once from the profiles already known, those whose name, display name or NIP-05 contains the
 * typed text (ignoring case, at most MAX_RESULTS); MentionSearch asks the relays for more. encode
 * turns each "@name" of a known profile back into its "nostr:npub1..." reference, the form notes
 * and drafts store (the composer expands it to "@name" again when a draft is reopened); longer
 * names are replaced first, so "@ann" does not eat the start of "@anna".
 */
package unnamed

import com.jaldafen.data.model.FeedProfile

object MentionSupport {
    const val MAX_RESULTS = 10

    @JvmStatic
    fun clear(viewModel: NoteComposerViewModel) {
        viewModel.mentionStart = null
        viewModel.mentionEnd = null
        viewModel.mentionQuery = null
        viewModel.mentionResultsState.value = emptyList<FeedProfile>()
    }

    @JvmStatic
    fun updateQuery(viewModel: NoteComposerViewModel, query: String) {
        val typed = query.trim()
        viewModel.mentionResultsState.value = if (typed.isEmpty()) {
            emptyList<FeedProfile>()
        } else {
            profiles(viewModel).filter { profile ->
                listOfNotNull(profile.name, profile.displayName, profile.nip05).any { it.contains(typed, ignoreCase = true) }
            }.take(MAX_RESULTS)
        }
    }

    @JvmStatic
    fun encode(viewModel: NoteComposerViewModel, text: String): String {
        if (!text.contains('@')) return text
        var result = text
        val named = profiles(viewModel).mapNotNull { profile -> profile.bestName?.let { it to profile.pubkey } }
            .sortedByDescending { it.first.length }
        for ((name, pubkey) in named) {
            val mention = "@$name"
            if (!result.contains(mention)) continue
            val npub = NostrService.encodeNpub(pubkey) ?: continue
            // Only a whole name: the next character may not continue a word.
            result = Regex(Regex.escape(mention) + "(?![\\p{L}\\p{N}_])").replace(result) { "nostr:$npub" }
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    private fun profiles(viewModel: NoteComposerViewModel): Collection<FeedProfile> =
        (viewModel.accountSession.profiles.value as Map<String, FeedProfile>).values
}
