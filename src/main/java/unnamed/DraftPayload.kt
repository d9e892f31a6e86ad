/*
 * An emoji set as DraftSelectionAction kind 1 hands it on: the set's address ([a], whose [Address.a]
 * is the "30030:pubkey:d" text the emoji list adds or removes) and the set's event when it is loaded,
 * which NostrActionJob kind 2 reads as the EmojiSetEntry it is. No file held it; written from that
 * line, a reading.
 */
package unnamed

import com.jaldafen.service.NostrEvent

class DraftPayload(@JvmField val a: Address, event: NostrEvent?) : EmojiSetEntry(event) {
    /** A set's address. */
    class Address(@JvmField val a: String)
}
