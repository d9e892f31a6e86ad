/*
 * Tests a group of small models. Drafts are sealed into encrypted events, opened and merged with
 * local copies. Listing drafts build tags, the market listing book and live-status book keep the
 * newest per key, and relay and NIP-11 URLs are normalised. Also covered: media server
 * suggestions, pending DM alerts, the return summary, reel paging cursors, bare Nostr references,
 * and retry timing for queued media posts.
 */
package com.jaldafen.data.model

import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DraftsListingsRelaysReelsTest {
    /**
     * Reversible Base64 lets sealed content be opened in the test without keys.
     */
    private val encrypt: suspend (String) -> String? = { Base64.getEncoder().encodeToString(it.toByteArray()) }
    private val decrypt: suspend (String) -> String? = { String(Base64.getDecoder().decode(it)) }

    @Test
    fun draftsGoThroughSealedEventsAndMergeWithLocal() = runBlocking {
        val draft = Draft("d1", "hello", "pk", replyToId = "r1", quoteId = "q1", quotePubkey = "qp", updatedAt = 1_700_000_123_456)
        val sealed = DraftEvents.seal(draft.content, DraftEvents.tagsToSave(draft), draft.updatedAt, encrypt)!!
        // Only "d" and "k" reach the public tags. Reply and quote fields travel inside the sealed
        // content and are read back below.
        assertEquals(listOf(listOf("d", "d1"), listOf("k", "1")), sealed.tags)
        assertTrue(DraftEvents.looksEncrypted(sealed.content))
        val versions = mutableMapOf<String, DraftEvents.Opened>()
        // openAll records each event id in versions and returns the d tags of events whose content
        // was not encrypted.
        val (drafts, plaintext) = DraftEvents.openAll(
            listOf(
                DraftEvents.Fetched("e1", sealed.content, "pk", sealed.tags, 1),
                DraftEvents.Fetched("e2", "plain", "pk", listOf(listOf("d", "d2")), 1_700_000_000),
            ),
            versions, decrypt,
        )
        val read = drafts[0]
        // updatedAt comes back truncated to whole seconds (123_456 ms becomes 123_000). rootId
        // falls back to replyToId.
        assertEquals(
            listOf("hello", "r1", "r1", "q1", "qp", 1_700_000_123_000L),
            listOf(read.content, read.replyToId, read.rootId, read.quoteId, read.quotePubkey, read.updatedAt),
        )
        assertEquals(setOf("d2"), plaintext)
        assertEquals(setOf("e1", "e2"), versions.keys)
        val local = listOf(Draft("d1", "newer", "pk", null, quoteId = null, updatedAt = 1_700_000_200_000), Draft("d3", "gone", "pk", null, quoteId = null))
        // Local d1 (200_000) is newer than the relay copy (123_000) and wins. d3 is left out
        // because it is deleted, and d2 comes only from the relay.
        assertEquals(listOf("newer", "plain"), DraftEvents.merge(drafts, local, deleted = setOf("d3")).map { it.content })
    }

    @Test
    fun openingABadEnvelope() = runBlocking {
        val payload = "A".repeat(132)
        // An unreadable created_at is dropped, not thrown.
        val opened = DraftEvents.open(payload, emptyList()) { """{"content":"x","created_at":"abc"}""" }!!
        assertEquals("x" to null, opened.content to opened.createdAt)
        // A failed decrypt or content that is not a string makes open return null.
        assertNull(DraftEvents.open(payload, emptyList()) { null })
        assertNull(DraftEvents.open(payload, emptyList()) { """{"content":5}""" })
    }

    @Test
    fun listingDraftCompletenessAndTags() {
        // Fields are trimmed and the comma is removed from the price, giving "1500" SATS in the
        // tags.
        val draft = ListingDraft(title = " Bike ", price = " 1,500 ", location = " Oslo ", imageUrls = listOf("https://i.example/1.jpg"), dTag = "bike")
        assertTrue(draft.isComplete)
        assertEquals(
            listOf(
                listOf("d", "bike"), listOf("title", "Bike"), listOf("published_at", "100"), listOf("price", "1500", "SATS"),
                listOf("location", "Oslo"), listOf("image", "https://i.example/1.jpg"), listOf("status", "active"),
            ),
            draft.tags(100),
        )
        // A negative price or no images makes the draft incomplete.
        assertFalse(draft.copy(price = "-5").isComplete)
        assertFalse(draft.copy(imageUrls = emptyList()).isComplete)
    }

    @Test
    fun keepsTheNewestMarketListings() {
        val book = MarketListingBook()
        fun tags(title: String) = listOf(listOf("d", "bike"), listOf("title", title))
        // A non-listing kind is refused. An event without a "d" tag from another pubkey is still
        // accepted.
        assertFalse(book.insert("e0", "pk", 1, "", 5, tags("note")))
        assertTrue(book.insert("e1", "pk", 30402, "", 10, tags("Bike")))
        assertTrue(book.insert("e2", "pk2", 30402, "", 20, listOf(listOf("title", "Lamp"))))
        // An event with the same createdAt for the same pubkey and d tag does not replace the
        // stored one.
        assertFalse(book.insert("e3", "pk", 30402, "", 10, tags("same time")))
        assertTrue(book.insert("e4", "pk", 30402, "", 30, tags("Bike v2")))
        // Listings are ordered newest first: e4 (30), then e2 (20).
        assertEquals(listOf("e4", "e2"), book.listings.map { it.id })
        // A newer event that isn't a listing removes it, and older ones stay out.
        assertTrue(book.insert("e5", "pk", 30402, "", 40, listOf(listOf("d", "bike"))))
        // The book remembers time 40 after removing the listing, so e6 at 35 is refused.
        assertFalse(book.insert("e6", "pk", 30402, "", 35, tags("old")))
        assertEquals(listOf("e2"), book.listings.map { it.id })
    }

    @Test
    fun liveStreamsPerHostAndDueHosts() {
        fun stream(host: String, d: String, createdAt: Long, status: String = "live") = LiveStream.from(
            host, createdAt, listOf(listOf("d", d), listOf("status", status), listOf("streaming", "https://s.example/$d"), listOf("starts", "100")),
        )!!
        val book = LiveStatusBook()
        assertTrue(book.ingest(stream("h1", "a", 10)))
        // A status change with the same createdAt is not newer and is ignored.
        assertFalse(book.ingest(stream("h1", "a", 10, "ended")))
        assertTrue(book.ingest(stream("h1", "b", 20)))
        assertTrue(book.ingest(stream("h2", "c", 5, "ended")))
        // At 200 only h1 has a live stream. Its newest live d tag is "b".
        assertEquals(setOf("h1"), book.liveHosts(200))
        assertEquals("b", book.liveStream("h1", 200)?.dTag)
        // At 50 nothing is live yet, because every stream starts at 100.
        assertEquals(emptySet<String>(), book.liveHosts(50))
        // h1 is taken at 1_000 and is due again by 181_000 but not at 100_000. h2 is taken at
        // 100_000 and is not yet due at 181_000.
        assertEquals(listOf("h1"), book.takeDue(setOf("h1"), 1_000))
        assertEquals(listOf("h2"), book.takeDue(setOf("h1", "h2"), 100_000))
        assertEquals(listOf("h1"), book.takeDue(setOf("h1", "h2"), 181_000))
    }

    @Test
    fun relayAddressesLabelsAndLocalHosts() {
        val urls = SearchRelayUrls.INSTANCE
        assertEquals("wss://relay.example.org", urls.normalize("  relay.example.org/ "))
        assertEquals("ws://Box:7777", urls.normalize("ws://Box:7777//"))
        // Refused: https, a space in the host, other schemes, an empty host and blank input.
        for (bad in listOf("https://relay.example.org", "relay example.org", "ftp://x", "wss:///x", " ")) {
            assertNull(bad, urls.normalize(bad))
        }
        assertEquals("relay.example.org/path", urls.label("wss://relay.example.org/path/"))
        // 172.16 is private but 172.32 is not. ".local" matches regardless of case or a trailing
        // dot.
        assertEquals(
            listOf(true, false, true, true, false),
            listOf("172.16.0.1", "172.32.0.1", "Printer.local.", "localhost", "relay.example.org").map(urls::isLocalNetworkHost),
        )
    }

    @Test
    fun nip11UrlsAndSearchSupport() {
        val nip11 = Nip11.INSTANCE
        // wss maps to https and ws to http, ignoring scheme case and surrounding space.
        assertEquals("https://relay.example.org/", nip11.httpUrl(" WSS://relay.example.org/ "))
        assertEquals("http://box:7777", nip11.httpUrl("ws://box:7777"))
        // NIP-50 support needs a supported_nips array holding 50 as a number or trimmed string. A
        // string field or bad JSON is false.
        assertEquals(
            listOf(true, true, false, false, false),
            listOf("""{"supported_nips":[1,50]}""", """{"name":"x","supported_nips":[1," 50 "]}""", """{"supported_nips":[1,11]}""",
                """{"supported_nips":"50"}""", "not json").map(nip11::supportsNip50),
        )
    }

    @Test
    fun suggestsMediaServersNotYetAdded() {
        val servers = SuggestedMediaServers.INSTANCE
        // Entries are compared after normalising case, path and port 443. Blank and invalid
        // entries are ignored.
        val left = servers.notYetAdded(listOf("BLOSSOM.PRIMAL.NET/upload", "https://nostr.media:443", "  ", "http://bad host"))
        assertEquals(servers.all.map { it.url } - listOf("https://blossom.primal.net", "https://nostr.media"), left.map { it.url })
    }

    @Test
    fun pendingDmAlerts() {
        val alerts = PendingDMAlerts<String>(2)
        alerts.add("a", "1")
        alerts.add("a", "x")
        alerts.add("b", "2")
        alerts.add("c", "3")
        // With capacity 2, adding "c" evicts "a", the oldest key, so taking "a" gives null.
        assertEquals(2, alerts.size)
        assertNull(alerts.take("a"))
        assertEquals("2", alerts.take("b"))
        // take removes the entry, so a second take returns null.
        assertNull(alerts.take("b"))
    }

    @Test
    fun returnSummaryLines() {
        val summary = ReturnSummary()
        assertTrue(summary.isEmpty)
        for ((kind, id) in listOf("reply" to "1", "reply" to "2", "like" to "3", "zap" to "4", "dm" to "5", "giftwrap" to "6", "follow" to "7", "Mention" to "8")) {
            assertTrue(summary.add(kind, id))
        }
        // An id already counted under another kind is refused.
        assertFalse(summary.add("reaction", "3"))
        // "dm" and "giftwrap" both count as DMs. The short text shows three categories and folds
        // the other three into "+3 more".
        assertEquals("2 replies \u00b7 1 zap \u00b7 2 DMs \u00b7 +3 more", summary.text)
        // The spoken text names every category: "like" becomes reaction, "follow" new follower and
        // "Mention" update.
        assertEquals("2 replies, 1 zap, 2 DMs, 1 reaction, 1 new follower, 1 update", summary.spokenText)
        assertEquals(8, summary.total)
    }

    @Test
    fun reelCursorsAndPaging() {
        val first = ReelCursors()
        assertEquals(listOf("""{"kinds":[21,22,34235,34236],"limit":100}"""), first.filters(null))
        // until is one below the oldest timestamp on the page: min(100, 90) - 1 = 89.
        val next = first.afterPage(listOf(mapOf(ReelStream.VIDEO to 100L), mapOf(ReelStream.VIDEO to 90L)), foundNew = true)
        assertEquals(listOf("""{"kinds":[21,22,34235,34236],"limit":100,"authors":["a"],"until":89}"""), next.filters(listOf("a")))
        // An empty page with nothing new ends paging, and no more filters are produced.
        val end = next.afterPage(emptyList(), foundNew = false)
        assertTrue(end.reachedEnd)
        assertEquals(emptyList<String>(), end.filters(null))
        // 7 new out of 10 continues while 6 does not. An empty page continues unless the last flag
        // is set.
        assertEquals(
            listOf(true, false, true, false),
            listOf(ReelCursors.shouldContinue(10, 7, false), ReelCursors.shouldContinue(10, 6, false),
                ReelCursors.shouldContinue(0, 0, false), ReelCursors.shouldContinue(0, 0, true)),
        )
    }

    @Test
    fun nostrReferencesWithoutThePrefix() {
        val npub = "npub10elfcs4fr0l0r8af98jlmgdh9c8tcxjvz9qkw038js35mp4dma8qzvjptg"
        val pubkey = "7e7e9c42a91bfef19fa929e5fda1b72e0ebc1a4c1141673e2794234d86addf4e"
        val note = "note1pu8s7rc0pu8s7rc0pu8s7rc0pu8s7rc0pu8s7rc0pu8s7rc0pu8st2tqct"
        val naddr = "naddr1qq9x67fdv9e8g6trd3jsygr706wy92gmlmcel2ffuh76rdewp67p5nq3g9nnufu5ydxcdtwlfcpsgqqqw4rse48hyj"
        assertEquals(
            "hi nostr:$npub and nostr:$note, note1qqqqqqqq and x$npub stay",
            BareNostrRefs.prefixBare("hi $npub and @$note, note1qqqqqqqq and x$npub stay"),
        )
        assertEquals(
            BareNostrRefs.Target.Address(naddr, QuoteRef.Coordinate(30023, pubkey, "my-article")),
            BareNostrRefs.pastedTarget("@nostr:${naddr.uppercase()}"),
        )
        assertEquals(
            BareNostrRefs.Target.Note("0f".repeat(32)),
            BareNostrRefs.pastedTarget("nevent1qqsq7rc0pu8s7rc0pu8s7rc0pu8s7rc0pu8s7rc0pu8s7rc0pu8s7rcpq4mhxue69u6zss2h"),
        )
        assertEquals(
            BareNostrRefs.Target.Profile(pubkey),
            BareNostrRefs.pastedTarget("nprofile1qqs8ul5ug253hlh3n75jne0a5xmjur4urfxpzst88cnegg6ds6ka7nsz6vqwn"),
        )
        assertNull(BareNostrRefs.pastedTarget("nostr:@$npub"))
    }

    @Test
    fun whenAQueuedMediaPostIsDue() {
        val media = QueuedMediaPost.Media(null, "image/jpeg", null, null, null, null, 600_000L)
        val post = QueuedMediaPost(accountNpub = "npub1x", content = "c", media = listOf(media, media), createdAt = 1_000)
        assertEquals(listOf(false, true), listOf(post.isDue(999), post.isDue(1_000)))
        val tried = post.copy(attempts = 2, lastAttempt = 5_000)
        // With 2 attempts after a try at 5_000, the next attempt is at 125_000.
        assertEquals(125_000L, tried.nextAttemptAt)
        assertFalse(tried.isDue(124_999))
        val refused = tried.copy(refusedStatus = 403)
        assertTrue(post.copy(attempts = 10).needsUser)
        // A refusal status needs the user, removes the next attempt time and is never due.
        // resetForUserRetry clears it back to the original post.
        assertEquals(listOf(true, null, false), listOf(refused.needsUser, refused.nextAttemptAt, refused.isDue(Long.MAX_VALUE)))
        assertEquals(post, refused.resetForUserRetry())
        // Waiting for Wi-Fi depends on the flag. The post stops waiting once one media item has a
        // URL, and waits when a byte count is unknown.
        assertEquals(listOf(true, false), listOf(post.waitsForWifi(true), post.waitsForWifi(false)))
        assertFalse(post.copy(media = listOf(media.copy(url = "https://m.example/1"), media)).waitsForWifi(true))
        assertTrue(post.copy(media = listOf(media.copy(byteCount = null))).waitsForWifi(true))
    }
}
