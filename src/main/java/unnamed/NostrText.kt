/*
 * Helpers of the note-text splitter (DispatchAction 28). decodeMention turns the entity of a
 * nostr: mention (an npub or nprofile, without the prefix) into the profile's hex pubkey, through
 * BareNostrRefs' resolver and so HavenBridge; an entity that does not decode, or is not a profile,
 * gives null and the mention stays plain text. whitespace is the run of whitespace that the
 * splitter folds into one space inside each text segment.
 */
package unnamed

import com.jaldafen.data.model.BareNostrRefs

object NostrText {
    @JvmField
    val whitespace = Regex("\\s+")

    @JvmStatic
    fun decodeMention(raw: String): String? =
        (BareNostrRefs.target(raw) as? BareNostrRefs.Target.Profile)?.pubkey
}
