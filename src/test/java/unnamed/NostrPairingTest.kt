/*
 * Checks NostrPairing, which writes and reads nvpair:v1 pairing URIs and the JSON request that
 * follows, and derives npubs, short keys, fingerprints and device classes. A URI carries the
 * device npub (m), a name (n), a role (r), the owner (o), either a plain secret (s) or an
 * encrypted one (e and b), and auth hashes (ah). parsePairingUri checks these in order and reports
 * the first failure. owner and other are npubs made from repeated hex digits.
 */
package unnamed

import com.jaldafen.fips.DeviceRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NostrPairingTest {
    private val fiatjafHex = "3bf0c63fcb93463407af97a5e5ee64fa883d107ef9e558472c4eb9aaaefa459d"
    private val fiatjaf = "npub180cvv07tjdrrgpa0j7j7tmnyl2yr6yr7l8j4s3evf6u64th6gkwsyjh6w6"
    private val owner = NostrPairing.toNpub("a".repeat(64))
    private val other = NostrPairing.toNpub("b".repeat(64))
    private val secret = "AARBQzMONluMUJxQMD0THd" // bytes 0..15, unpadded URL-safe base64

    @Test
    fun pairingUriRoundTripsThroughTheParser() {
        // The name is trimmed and percent-encoded, and the role is written as phone. The auth list
        // holds the owner, a repeat in upper case and an entry that is not an npub.
        val uri = NostrPairing.pairingUri(fiatjaf, "  Bob's Mac ", owner, Secret(secret), listOf(other, owner, other.uppercase(), "junk"))
        assertTrue(uri, uri.startsWith("nvpair:v1?m=$fiatjaf&n=Bob%27s%20Mac&r=phone&o=$owner&s=$secret&ah="))

        val parsed = NostrPairing.parsePairingUri(uri, owner) as PairingParsed
        val p = parsed.payload
        assertEquals(fiatjafHex, p.deviceHex)
        assertEquals(fiatjaf, p.deviceNpub)
        assertEquals("Bob's Mac", p.name)
        assertEquals(DeviceRole.PHONE, p.role)
        assertEquals("a".repeat(64), p.ownerHex)
        assertEquals(Secret(secret), p.secret)
        // The owner and the repeat (in upper case) are dropped; one auth hash for `other` is left.
        assertEquals(listOf(NostrPairing.authHash(other, secret)), p.authHashes)
        // matchesAuth finds the hash for other among those parsed when given the same secret.
        assertTrue(NostrPairing.matchesAuth(fiatjaf, p.authHashes, secret, arrayListOf(other)))

        // With no name, n is left out; with no auth list, ah is left out; an encrypted secret goes
        // out as e and b instead of s.
        val encrypted = NostrPairing.pairingUri(fiatjaf, "", owner, EncryptedSecret(secret, secret), emptyList<String>())
        assertEquals("nvpair:v1?m=$fiatjaf&r=phone&o=$owner&e=$secret&b=$secret", encrypted)
        // A null own npub still parses, and the encrypted secret comes back whole.
        assertEquals(EncryptedSecret(secret, secret), (NostrPairing.parsePairingUri(encrypted, null) as PairingParsed).payload.secret)
    }

    @Test
    fun brokenCodesAreRefusedWithTheFirstFailingCheck() {
        // good holds every required parameter, and each case below breaks one check.
        val good = "m=$fiatjaf&r=phone&o=$owner&s=$secret"
        fun error(uri: String, me: String? = null) = (NostrPairing.parsePairingUri(uri, me) as PairingFailed).error
        assertEquals(PairingError.NotPairing, error("nostr:$good"))
        assertEquals(PairingError.UnsupportedVersion, error("nvpair:v2?$good"))
        // An empty pair between the two & signs, a repeated m, and a name whose percent escape is
        // not valid UTF-8 are all malformed.
        assertEquals(PairingError.Malformed, error("nvpair:v1?$good&&x=1"))
        assertEquals(PairingError.Malformed, error("nvpair:v1?$good&m=$fiatjaf"))
        assertEquals(PairingError.Malformed, error("nvpair:v1?$good&n=%FF"))
        // Changing the last character makes the device npub fail to decode.
        assertEquals(PairingError.BadAddress, error("nvpair:v1?m=${fiatjaf.dropLast(1)}x&r=phone&o=$owner&s=$secret"))
        assertEquals(PairingError.UnknownRole, error("nvpair:v1?m=$fiatjaf&r=tablet&o=$owner&s=$secret"))
        assertEquals(PairingError.MissingOwner, error("nvpair:v1?m=$fiatjaf&r=phone&s=$secret"))
        // Giving both s and e is a bad code, and so is a secret that differs only in its last
        // character.
        assertEquals(PairingError.BadCode, error("nvpair:v1?$good&e=$secret"))
        assertEquals(PairingError.BadCode, error("nvpair:v1?m=$fiatjaf&r=phone&o=$owner&s=AAECAwQFBgcICQoLDA0ODx"))
        // A name of 41 characters is too long.
        assertEquals(PairingError.NameTooLong, error("nvpair:v1?$good&n=${"x".repeat(41)}"))
        // The device's own npub given as the second argument, even in upper case, makes the code
        // its own address.
        assertEquals(PairingError.OwnAddress, error("nvpair:v1?$good", fiatjaf.uppercase()))
        assertEquals("That's this device's own code.", NostrPairing.errorMessage(PairingError.OwnAddress))
    }

    @Test
    fun requestJsonRoundTripsAndAnAckIsNoRequest() {
        // toJson takes a time, the secret, a name, the owner and a list of npubs. The owner does
        // not come back in the parsed list.
        val json = NostrPairing.INSTANCE.toJson(1_700_000_000L, secret, "Phone", owner, arrayListOf(other, owner, fiatjaf))
        val request = NostrPairing.parseAckJson(json)!!
        assertEquals(PairingRequest(secret, "Phone", DeviceRole.PHONE, owner, 1_700_000_000L, listOf(other, fiatjaf)), request)

        // An ack is not read as a request. Neither is JSON whose v is a string or whose n is null,
        // nor text that is not JSON.
        assertNull(NostrPairing.parseAckJson(NostrPairing.ackJson(fiatjaf, true)))
        assertNull(NostrPairing.parseAckJson(json.replace("\"v\":1", "\"v\":\"1\"")))
        assertNull(NostrPairing.parseAckJson(json.replace("\"n\":\"Phone\"", "\"n\":null")))
        assertNull(NostrPairing.parseAckJson("not json"))
    }

    @Test
    fun keysFingerprintsAndDevices() {
        assertEquals(fiatjaf, NostrPairing.toNpub(fiatjafHex))
        assertEquals(fiatjafHex, NostrPairing.normalizeNpub(fiatjaf.uppercase()))
        // An all upper-case npub normalizes, but mixed case does not, as bech32 requires.
        assertNull(NostrPairing.normalizeNpub(fiatjaf.replaceFirst("npub1", "NPUB1")))
        // The short form keeps the first 8 and last 4 characters around an ellipsis.
        assertEquals("npub180c…h6w6", NostrPairing.shortenKey(fiatjaf))

        // The words are the same for the same inputs and change when the two keys swap places.
        val words = NostrPairing.fingerprintWords(fiatjafHex, "a".repeat(64), secret)!!
        assertEquals(4, words.size)
        assertEquals(words, NostrPairing.fingerprintWords(fiatjafHex, "a".repeat(64), secret))
        assertTrue(words != NostrPairing.fingerprintWords("a".repeat(64), fiatjafHex, secret))
        assertEquals(64, NostrPairing.fingerprint(secret, fiatjafHex, "a".repeat(64), null)!!.length)
        // With a null last argument the fingerprint is 64 characters long; with "bad" it is null.
        assertNull(NostrPairing.fingerprint(secret, fiatjafHex, "a".repeat(64), "bad"))

        // A paired device is an npub and role pair.
        val paired = arrayListOf<Any>(kotlin.Pair(fiatjaf, DeviceRole.MAC))
        // An unpaired npub is unknown. The paired npub in any case is the same device, and it is
        // refused when it asks for a role other than the one it was paired with.
        assertEquals(UnknownDevice, NostrPairing.classifyDevice(other, DeviceRole.MAC, paired))
        assertEquals(SameDevice, NostrPairing.classifyDevice(fiatjaf.uppercase(), DeviceRole.MAC, paired))
        assertEquals(RefuseOtherRole(DeviceRole.MAC), NostrPairing.classifyDevice(fiatjaf, DeviceRole.PHONE, paired))
    }
}
