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

import androidx.lifecycle.viewModelScope
import com.jaldafen.data.model.FeedProfile
import kotlinx.coroutines.launch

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

    /**
     * The composer's mention jobs (MentionSender, started by a picked suggestion): the picked keys
     * are remembered and their names looked up in the known profiles. The mention itself goes out
     * as the note's p tag, so this client sends no message of its own.
     */
    @JvmStatic
    fun jobs(viewModel: NoteComposerViewModel): JobRegistry = JobRegistry(
        object : JobRegistry.Client {
            override suspend fun send(target: String, kind: MessageKind, onSent: (Boolean) -> Unit) = onSent(false)
        },
        { key -> profiles(viewModel).firstOrNull { it.pubkey == key }?.bestName },
    )

    /** A picked suggestion's key: remembered (MentionSender 1), then its name looked up (MentionSender 0). */
    @JvmStatic
    fun picked(viewModel: NoteComposerViewModel, pubkey: String) {
        viewModel.viewModelScope.launch(block = MentionSender(viewModel.mentionJobs, pubkey, 1))
        viewModel.viewModelScope.launch(block = MentionSender(viewModel.mentionJobs, pubkey, 0))
    }

    @Suppress("UNCHECKED_CAST")
    private fun profiles(viewModel: NoteComposerViewModel): Collection<FeedProfile> =
        (viewModel.accountSession.profiles.value as Map<String, FeedProfile>).values
}
