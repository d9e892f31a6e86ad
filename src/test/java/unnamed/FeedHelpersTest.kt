/*
 * Pure-function checks that need no Android runtime: each case passes literal inputs to a helper
 * and compares the whole result, so the assertions also read as worked examples of each rule.
 */
package unnamed

import com.jaldafen.fips.DeviceRole
import com.jaldafen.fips.FipsDevice
import com.jaldafen.fips.FipsMeshSettings
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import org.junit.Assert.*
import org.junit.Test

/** FeedHelpers' pure rules: URLs, share links, tag keys, the signer choice and the mesh device list. */
class FeedHelpersTest {
    /**
     * A 64-character lowercase hex string, used both as a media hash and as a pubkey.
     */
    private val hex = "ab".repeat(32)

    @Test
    fun onionUrlsAndBlossomItemUrls() {
        // Only a host ending in ".onion" (a trailing dot included) turns https into http, whatever
        // the case of the scheme; userinfo, port, path and host case are kept. A domain that
        // merely starts with "onion" is left alone.
        assertEquals("http://u@ABC.onion:443/x", normalizeOnionUrl("HTTPS://u@ABC.onion:443/x"))
        assertEquals("http://a.onion./p", normalizeOnionUrl("https://a.onion./p"))
        assertEquals("https://onion.example/p", normalizeOnionUrl("https://onion.example/p"))
        fun item(url: String, sha: String) = BlossomMediaItem(sha, url, null, null, null, null, null, false, null, null)
        // The first two servers are local addresses; the hash-based cases below resolve through
        // the third.
        val servers = listOf("http://localhost:3000", "http://127.0.0.1/", "https://media.example/")
        assertEquals("https://cdn.x/$hex.png", resolveRelayUrl(item("https://cdn.x/$hex.png", hex), servers))
        // The URL does not contain the hash, so the result is the first non-local server joined
        // with "/<hash>".
        assertEquals("https://media.example/$hex", resolveRelayUrl(item("https://cdn.x/other.png", hex), servers))
        // An onion server is also rewritten to http when the hash URL is built from it.
        assertEquals("http://v.onion/$hex", resolveRelayUrl(item("content://x", hex), listOf("https://v.onion/")))
        // With only local servers, or without a hash, the item's own URL comes back unchanged.
        assertEquals("content://x", resolveRelayUrl(item("content://x", hex), servers.take(2)))
        assertEquals("content://x", resolveRelayUrl(item("content://x", ""), servers))
    }

    @Test
    fun shareUrlsTagKeysAndLabels() {
        assertEquals(ShareUrlResult.Empty, parseShareUrl("  "))
        // Input is trimmed, a scheme-less address gets https, and the host's case is kept.
        assertEquals(ShareUrlResult.Http("https://Relay.Example/x"), parseShareUrl(" Relay.Example/x "))
        assertEquals(ShareUrlResult.Http("http://a.b"), parseShareUrl("http://a.b"))
        // Rejected inputs: a space, a non-http scheme, a scheme-relative address, a host with no
        // dot, and a host with a trailing or leading dot. The first argument is the assertion
        // message.
        for (bad in listOf("a b.com", "ftp://a.com", "//a.com", "localhost", "https://a.b.", "https://.a"))
            assertEquals(bad, ShareUrlResult.Invalid, parseShareUrl(bad))
        assertEquals("https://x.io", normalizeShareRelayUrl("x.io"))
        assertNull(normalizeShareRelayUrl("nope"))

        // The key form joins tag fields with a NUL character; only a "p" tag with exactly two
        // fields and a 64-character hex value yields a key, lowercased.
        assertEquals(hex, extractPubkeyFromTag("p\u0000" + hex.uppercase()))
        assertNull(extractPubkeyFromTag("e\u0000$hex"))
        assertNull(extractPubkeyFromTag("p\u0000$hex\u0000x"))
        // The list form accepts extra fields such as a relay hint, but a 63-character value gives
        // null.
        assertEquals(hex, extractPubkeyFromTagList(listOf("p", hex.uppercase(), "wss://r")))
        assertNull(extractPubkeyFromTagList(listOf("p", hex.drop(1))))

        assertNull(pluralizeLabel(0, "reply", "replies"))
        assertEquals("3 replies", pluralizeLabel(3, "reply", "replies"))
        // The first "client" tag with a non-blank second field wins, trimmed; without one the
        // fallback text is returned.
        assertEquals("Damus", clientName(listOf(listOf("client"), listOf("client", " "), listOf("client", " Damus "))))
        assertEquals("An unknown app", clientName(listOf(listOf("t", "x"))))
    }

    @Test
    fun ownerCommandsFromAnotherAccountUseTheOwnersSigner() {
        val owner = "npub1owner"
        val other = "npub1other"
        // The config's active account is always `other`; `mode` is the owner's signing mode,
        // `activeMode` is the other account's, and a bunker config is attached to the owner only
        // when one is given.
        fun cfg(mode: String, activeMode: String = "local", bunker: AccountBunkerConfig? = null) = HavenConfig(
            ownerNpub = owner, activeAccountNpub = other, accountNpubs = listOf(other),
            accountSigningModes = mapOf(owner to mode, other to activeMode),
            accountBunkerConfigs = listOfNotNull(bunker?.let { owner to it }).toMap(),
        )
        // The bunker URI's host is the same hex key the expected Bunker state carries.
        val bunker = AccountBunkerConfig("bunker://$hex?relay=wss://relay.signer.io", hex, "s", "k")
        // A bunker URI's host is the signer's key, which anchors the owner's bunker.
        assertEquals(SignerState.Bunker(hex), resolveSigner(cfg("nip46", bunker = bunker), true, other, owner))
        // A nip46 owner without a bunker config gives an Error, as does an unknown owner mode. In
        // the owner cases the boolean is true.
        assertEquals(SignerState.Error("The owner's bunker has no signer key"), resolveSigner(cfg("nip46"), true, other, owner))
        assertEquals(SignerState.Amber(true), resolveSigner(cfg("amber"), true, other, owner))
        assertEquals(SignerState.Local(true), resolveSigner(cfg("local"), true, other, owner))
        assertEquals(SignerState.Error("No signer for the owner account"), resolveSigner(cfg("x"), true, other, owner))
        // Not owner-scoped, or aimed at the owner itself: the active account's mode.
        assertEquals(SignerState.ActiveBunker, resolveSigner(cfg("amber", "nip46"), false, other, owner))
        // Even with the owner passed as both accounts, the result follows the mode mapped to the
        // active account (amber) and carries false.
        assertEquals(SignerState.Amber(false), resolveSigner(cfg("local", "amber"), true, owner, owner))
        // An unknown active mode falls back to Local(false), whereas an unknown owner mode gives
        // an Error.
        assertEquals(SignerState.Local(false), resolveSigner(cfg("amber", "odd"), false, other, owner))
    }

    @Test
    fun deviceListLabelsAndPresence() {
        val mac = HavenBridge.encodeNpub("01".repeat(32))!!
        val vault = HavenBridge.encodeNpub("02".repeat(32))!!
        val phone = HavenBridge.encodeNpub("03".repeat(32))!!
        val config = HavenConfig(
            fipsMesh = FipsMeshSettings(listOf(
                FipsDevice(mac, DeviceRole.MAC, "  ", 0L, "", ""),
                FipsDevice(vault, DeviceRole.HOME_VAULT, " Attic ", 0L, "", ""),
                FipsDevice(phone, DeviceRole.PHONE, "Pixel", 0L, "", ""),
            ), null, emptyList(), null),
            serverListAddMesh = setOf(vault, "npub1short"),
            serverListDropMesh = setOf(mac),
        )
        // Expected here: the mac and vault devices, then the add-set npub that has no device. The
        // phone has no row. A blank name falls back to the role label and names are trimmed. The
        // last field is false for the npub in the drop set and true for those in the add set.
        val rows = buildDeviceList(config, listOf(" ${mac.uppercase()}/ ", phone))
        assertEquals(listOf(
            OwnerEntry(mac, "Desktop vault", "Desktop vault", false),
            OwnerEntry(vault, "Attic", "Mobile vault", true),
            OwnerEntry("npub1short", "npub1short", "On your mesh", true),
        ), rows)
    }
}
