/*
 * Turns the "nostr:npub1..." and "nostr:nprofile1..." references that notes and drafts store back
 * into what the reader sees (NoteComposerViewModel reopening a draft, NoteText's reply preview):
 * each reference's pubkey (hex) goes to the given resolver, and a reference it names (for example
 * "@alice", MentionExpander) is replaced; one it returns null for stays as written.
 */
package unnamed

import com.jaldafen.relay.HavenBridge

class NoteFormatter {
    fun expandMentions(resolve: (String) -> String?, content: String): String {
        if (!content.contains("nostr:")) return content
        return MENTION.replace(content) { match ->
            val bech32 = match.groupValues[1]
            val pubkey = if (bech32.startsWith("npub1")) {
                NostrService.decodeNpub(bech32)
            } else {
                HavenBridge.decodeNprofilePubkey(bech32)
            }
            pubkey?.let(resolve) ?: match.value
        }
    }

    companion object {
        private val MENTION = Regex("nostr:((?:npub1|nprofile1)[02-9ac-hj-np-z]+)")
    }
}
