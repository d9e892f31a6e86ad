package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Pasted text classified as a Nostr identifier. */
class NostrIdentifierParserTest {
    private val hex = "ab".repeat(32)

    private fun parse(text: String) = NostrIdentifierParser.parseNostrIdentifier(text)

    @Test
    fun classifiesEachForm() {
        assertEquals(PublicKey("npub1xyz"), parse("  nostr:NPUB1XYZ "))
        assertEquals(SecretKeyValue("nsec1abc"), parse("nsec1ABC"))
        assertEquals(EncryptedKeyValue("ncryptsec1q"), parse("ncryptsec1Q"))
        assertSame(HexKeyIdentifier, parse(hex.uppercase()))
        assertEquals(Nip05Identifier("bob@example.com"), parse("Bob@Example.com"))
        assertEquals(Nip05Identifier("example.com"), parse("example.com"))
        // The bunker URI keeps its original case.
        val bunker = "bunker://$hex/?relay=wss://Relay.example&secret=s"
        assertEquals(RemoteSigner(bunker), parse(bunker))
        assertSame(EmptyIdentifier, parse(" nostr: "))
    }

    @Test
    fun refusesMalformedInput() {
        // A bunker URI needs a 64-hex key and a non-empty relay parameter.
        assertSame(InvalidIdentifier, parse("bunker://$hex?secret=s"))
        assertSame(InvalidIdentifier, parse("bunker://$hex?relay="))
        assertSame(InvalidIdentifier, parse("bunker://${hex.dropLast(1)}g?relay=wss://r"))
        // 64 characters that are not all hex, a dotted name with a space or slash, a bare "@x.y",
        // two "@", and a domain at either end of a dot.
        assertSame(InvalidIdentifier, parse(hex.dropLast(1) + "z"))
        assertSame(InvalidIdentifier, parse("a b.com"))
        assertSame(InvalidIdentifier, parse("https://x.com"))
        assertSame(InvalidIdentifier, parse("@x.com"))
        assertSame(InvalidIdentifier, parse("a@b@c.com"))
        assertSame(InvalidIdentifier, parse("bob@example."))
        assertSame(InvalidIdentifier, parse("bob@.example"))
        assertSame(InvalidIdentifier, parse("hello"))
    }
}
