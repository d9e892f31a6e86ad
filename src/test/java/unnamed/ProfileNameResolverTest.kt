package unnamed

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Seeing a profile: the names a profile map gives for pubkeys, p tags and nostr: mentions, and a
 * note's text line, whose mentions it labels.
 */
class ProfileNameResolverTest {
    private val alice = "a".repeat(64)
    private val bob = "b".repeat(63) + "1"
    private val aliceProfile = FeedProfile(alice, name = "alice", displayName = "Alice Liddell")
    private val profiles: Map<String, FeedProfile> = mapOf(alice to aliceProfile)

    private fun resolve(kind: Int, arg: Any): Any? = ProfileNameResolver(profiles, kind.toByte()).invoke(arg)

    @Test
    fun namesAKnownProfileAndShortensAnUnknownKey() {
        assertSame(aliceProfile, resolve(0, alice))
        assertNull(resolve(0, bob))
        assertEquals("Alice Liddell", resolve(4, alice))
        assertEquals("npub…" + bob.takeLast(6), resolve(4, bob))
        assertEquals(true, resolve(5, alice))
        assertEquals(false, resolve(5, bob))
    }

    @Test
    fun readsPubkeysFromSerializedPTagsOnly() {
        // kind 1: a p tag whose key has no profile yet; anything else is not "missing"
        assertEquals(true, resolve(1, "p\u0000$bob"))
        assertEquals(false, resolve(1, "p\u0000$alice"))
        assertEquals(false, resolve(1, "e\u0000$bob"))
        // kind 2: the lowercased name for a p tag, any other text unchanged
        assertEquals("alice liddell", resolve(2, "p\u0000${alice.uppercase()}"))
        assertEquals("npub…" + bob.takeLast(6), resolve(2, "p\u0000$bob"))
        assertEquals("Not A Tag", resolve(2, "Not A Tag"))
    }

    @Test
    fun labelsMentionsByNameOrByShortenedKey() {
        val mention = NostrPatterns.mention
        fun label(text: String) = resolve(3, mention.find(text)!!) as String

        assertEquals("@Alice Liddell", label("hi nostr:${HavenBridge.encodeNpub(alice)}"))
        assertEquals("@" + bob.take(8) + "…", label("nostr:${HavenBridge.encodeNpub(bob)}"))
        // An entity that does not decode keeps its first ten characters
        val broken = "npub1qqqqqqqqqqqqqq"
        assertTrue(mention.containsMatchIn("nostr:$broken"))
        assertEquals("@" + broken.take(10) + "…", label("nostr:$broken"))
        assertFalse(label("nostr:$broken").contains(alice))
    }

    @Test
    fun aNotesTextLineNamesItsMentionsThroughTheResolver() {
        // UrlPatterns2.formatContent (the feed's note line, a search row's about line, Copy text).
        val text = "gm nostr:${HavenBridge.encodeNpub(alice)} and nostr:${HavenBridge.encodeNpub(bob)}"
        assertEquals("gm @Alice Liddell and @" + bob.take(8) + "…", UrlPatterns2.formatContent(text, profiles, null, 4))
    }
}
