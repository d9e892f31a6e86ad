/*
 * Checks NostrLinkParser. parse turns a pasted npub, note or naddr, with or without the nostr:
 * prefix, in any case and with spaces around it, into a DeepLinkTarget route. resolveRoute turns a
 * notification's type, keys, account and event JSON into a route, an account, a tab, a focus and a
 * seed note. route() builds the target that parse gives for a plain link, with the optional fields
 * null.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NostrLinkParserTest {
    private val pubkey = "7e7e9c42a91bfef19fa929e5fda1b72e0ebc1a4c1141673e2794234d86addf4e"
    private val eventId = "5c83da77af1dec6d7289834998ad7aafbd9e2191396d75ec3cc27f5a77226f36"
    private val npub = "npub10elfcs4fr0l0r8af98jlmgdh9c8tcxjvz9qkw038js35mp4dma8qzvjptg"
    private val note = "note1tjpa5aa0rhkx6u5fsdye3tt6477eugv389khtmpucfl45aezdumqkkhgwy"
    private val articleNaddr = "naddr1qq9x67fdv9e8g6trd3jsygr706wy92gmlmcel2ffuh76rdewp67p5nq3g9nnufu5ydxcdtwlfcpsgqqqw4rse48hyj"
    private val kind1Naddr = "naddr1qqqhsq3q0elfcs4fr0l0r8af98jlmgdh9c8tcxjvz9qkw038js35mp4dma8qxpqqqqqqz72k02g"

    private fun route(route: String) = DeepLinkTarget(route, null, null, null, null, null, null, 510)

    @Test
    fun aNostrLinkBecomesItsRoute() {
        // The ?relay= suffix and the spaces around it are dropped, and an npub routes to the
        // profile by its hex key.
        assertEquals(route("profile/$pubkey"), NostrLinkParser.parse("  nostr:$npub?relay=wss://r.example "))
        assertEquals(route("note/$eventId"), NostrLinkParser.parse("nostr:$note"))
        // An upper-case naddr still decodes, and the route carries the naddr text in lower case.
        assertEquals(route("naddr/$articleNaddr"), NostrLinkParser.parse(articleNaddr.uppercase()))
    }

    @Test
    fun whatDoesNotDecodeGivesNothing() {
        assertNull(NostrLinkParser.parse("https://example.com/$npub"))
        // A bare hex key after nostr: is not decoded.
        assertNull(NostrLinkParser.parse("nostr:$pubkey"))
        // Changing the last character breaks the bech32 checksum.
        assertNull(NostrLinkParser.parse("nostr:" + npub.dropLast(1) + "q"))
        // An address of a kind that no screen opens.
        assertNull(NostrLinkParser.parse(kind1Naddr))
    }

    @Test
    fun aNotificationResolvesToItsRouteAccountAndFocus() {
        // A follow routes to the profile of the key given third, opens over the dashboard tab and
        // focuses the followers view behind it. The fourth argument becomes the account.
        val follow = NostrLinkParser.resolveRoute("follow", null, pubkey, "npub1me", null, null)!!
        assertEquals("profile/$pubkey", follow.route)
        assertEquals("npub1me", follow.accountNpub)
        assertEquals("dashboard", follow.overTab)
        assertEquals(RelayFocusRequest("followers", ""), follow.behindFocus)

        val reaction = """{"id":"$eventId","pubkey":"$pubkey","created_at":1700000000,"kind":7,"content":"+","tags":[["e","$eventId"]]}"""
        // A blank account gives a null accountNpub, and the reaction JSON in the last argument is
        // parsed into seedNote.
        val liked = NostrLinkParser.resolveRoute("reaction", pubkey, null, " ", null, reaction)!!
        assertEquals("note/$eventId", liked.route)
        assertNull(liked.accountNpub)
        assertEquals(Note(7, 1700000000, eventId, pubkey, "+", arrayListOf(listOf("e", eventId))), liked.seedNote)

        // Without any event the zap falls back to the dashboard, focused on zaps.
        val zap = NostrLinkParser.resolveRoute("zap", pubkey, null, null, "{broken", null)!!
        // The unreadable event JSON is ignored, and the focus carries the key given second.
        assertEquals(DeepLinkTarget("dashboard", null, RelayFocusRequest("zap", pubkey), null, null, null, null, 504), zap)

        // The default converter can't unwrap a giftwrap, so it opens the inbox.
        assertEquals("dm_inbox", NostrLinkParser.resolveRoute("giftwrap", pubkey, null, null, null, null)!!.route)
        // A dm whose only key is "abc" resolves to nothing.
        assertNull(NostrLinkParser.resolveRoute("dm", null, "abc", null, null, null))
        // An unknown type gives null even with both keys set.
        assertNull(NostrLinkParser.resolveRoute("poke", pubkey, pubkey, null, null, null))
    }

    @Test
    fun aReferenceOpensTheNoteItPointsAt() {
        val other = "ab".repeat(32)
        // The reference event has two e tags, with the other note's id in the later one.
        val ref = """{"id":"$eventId","pubkey":"$pubkey","created_at":1,"kind":6,"content":"","tags":[["e","$eventId"],["p","$pubkey"],["e","$other"]]}"""
        // A repost's note is the last e tag of the repost event.
        assertEquals("note/$other", NostrLinkParser.resolveRoute("repost", pubkey, null, null, ref, null)!!.route)
        // A mention opens the referring event itself, or pubkeyA's when the event doesn't read.
        assertEquals("note/$eventId", NostrLinkParser.resolveRoute("mention", pubkey, null, null, ref, null)!!.route)
        // Making kind a string stops the event from parsing, so the route falls back to the key
        // given second.
        assertEquals("note/$pubkey", NostrLinkParser.resolveRoute("mention", pubkey, null, null, ref.replace("\"kind\":6", "\"kind\":\"x\""), null)!!.route)
    }
}
