/*
 * Checks PubkeyUtils.normalizePubkey and the key regexes in PubkeyUtils and NostrPatterns.
 * Lower-case hex and the same key's npub must both give the hex back, while upper-case hex, a
 * short key and a corrupted npub give null. The config pattern must capture the owner key as
 * written, and the two NostrPatterns regexes must match only lower-case hex and pull an npub out
 * of surrounding text.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PubkeyUtilsTest {
    /**
     * A 64-character lower-case hex key used throughout this class.
     */
    private val hex = "3bf0c63fcb93463407af97a5e5ee64fa883d107ef9e558472c4eb9aaaefa459d"

    @Test
    fun aPubkeyComesBackAsLowercaseHexFromHexOrNpub() {
        assertEquals(hex, PubkeyUtils.normalizePubkey(hex))
        // The same key in npub form decodes to the identical lower-case hex.
        assertEquals(hex, PubkeyUtils.normalizePubkey("npub180cvv07tjdrrgpa0j7j7tmnyl2yr6yr7l8j4s3evf6u64th6gkwsyjh6w6"))
        // Upper-case hex, a short key and a broken npub are refused.
        assertNull(PubkeyUtils.normalizePubkey(hex.uppercase()))
        assertNull(PubkeyUtils.normalizePubkey(hex.drop(1)))
        // This npub differs from the valid one only in its last character, which breaks its bech32
        // checksum.
        assertNull(PubkeyUtils.normalizePubkey("npub180cvv07tjdrrgpa0j7j7tmnyl2yr6yr7l8j4s3evf6u64th6gkwsyjh6w7"))
    }

    @Test
    fun theOwnerKeyIsFoundInAConfigText() {
        // Spaces around the colon and an upper-case value test the pattern's tolerance.
        val text = """{"a":1, "ownerHexKey" :  "${hex.uppercase()}"}"""
        // Group 1 is the key exactly as written; the pattern does not lower-case it.
        assertEquals(hex.uppercase(), PubkeyUtils.OWNER_KEY_PATTERN.find(text)?.groupValues?.get(1))
        assertEquals(true, NostrPatterns.HEX_PUBKEY.matches(hex))
        assertEquals(false, NostrPatterns.HEX_PUBKEY.matches(hex.uppercase()))
        // The match ends before the trailing "!", giving just the npub.
        assertEquals("npub180cvv07tjdrrgpa0j7j7tmnyl2yr6yr7l8j4s3evf6u64th6gkwsyjh6w6",
            NostrPatterns.NPUB_OR_NPROFILE.find("hi npub180cvv07tjdrrgpa0j7j7tmnyl2yr6yr7l8j4s3evf6u64th6gkwsyjh6w6!")?.value)
    }
}
