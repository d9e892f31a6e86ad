/*
 * Reads a mesh address out of scanned or typed text (PairingController.handleInput): an npub,
 * with or without a "nostr:" prefix, or the 64-hex key it stands for, given back as its canonical
 * lowercase npub. No file held it; it is written from PairingController.
 */
package unnamed

import java.util.Locale

object MeshAddressCodec {

    /** The canonical npub that [text] names; null when it names none. */
    @JvmStatic
    fun decode(text: String): String? {
        val bare = text.trim().removePrefix("nostr:").removePrefix("NOSTR:").trim()
        val hex = if (bare.length == 64 && bare.all { it in "0123456789abcdefABCDEF" }) {
            bare.lowercase(Locale.ROOT)
        } else {
            NostrPairing.normalizeNpub(bare) ?: return null
        }
        return NostrPairing.toNpub(hex)
    }
}
