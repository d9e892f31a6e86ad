/*
 * Written from DispatchLambda 21, its one user (a reading): the mention pattern of a text, a
 * "nostr:" npub reference with the npub in group 1, and the key that such an npub decodes to
 * (HavenBridge.decodeNpub), null when it doesn't decode.
 */
package unnamed

import com.jaldafen.relay.HavenBridge

object MentionCodec {
    @JvmField
    val PATTERN = Regex("nostr:(npub1[qpzry9x8gf2tvdw0s3jn54khce6mua7l]+)")

    @JvmStatic
    fun decodeKey(npub: String): String? = HavenBridge.decodeNpub(npub)
}
