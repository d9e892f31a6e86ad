/*
 * Account keys as the account lists keep them: an npub or a 64-character hex key, brought to one
 * form (lower-case hex) so that lists written in either form can be compared.
 */
package unnamed

import com.jaldafen.relay.HavenBridge

object JaldaFenIdentity {
    /** The hex key of an npub1... or a hex key; null when it is neither. */
    @JvmStatic
    fun normalizeNpub(npubOrHex: String?): String? {
        val s = npubOrHex?.trim().orEmpty()
        if (s.isEmpty()) return null
        if (s.startsWith("npub1", ignoreCase = true)) {
            return try {
                HavenBridge.decodeNpub(s.lowercase())?.lowercase()
            } catch (e: Exception) {
                null
            }
        }
        return if (s.length == 64 && s.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) s.lowercase() else null
    }

    /** The npub1... of a hex key (null when the key is not valid). */
    @JvmStatic
    fun toNpub(hex: String): String? = HavenBridge.encodeNpub(hex)
}
