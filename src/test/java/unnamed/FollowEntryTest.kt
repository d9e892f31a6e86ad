/*
 * Checks how GlanceAppWidgetSupport builds a FollowEntry from a key, a count and an optional
 * profile, and how firstPubkeyTag picks a pubkey from event tags. The display name falls back from
 * the profile's name to a shortened npub, then to the shortened raw key.
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FollowEntryTest {
    private val hex = "3bf0c63fcb93463407af97a5e5ee64fa883d107ef9e558472c4eb9aaaefa459d"

    @Test
    fun namesAFollowByProfileElseByShortenedNpubElseByRawKey() {
        val named = GlanceAppWidgetSupport.buildFollowEntry(hex, 5, FeedProfile(hex, name = "fiatjaf", nip05 = "_@fiatjaf.com"))
        assertEquals(FollowEntry(hex, "fiatjaf", 5, "_@fiatjaf.com"), named)
        // NIP-19's example key: npub180cvv07tjdrrgpa0j7j7tmnyl2yr6yr7l8j4s3evf6u64th6gkwsyjh6w6
        assertEquals(FollowEntry(hex, "npub180cvv07tjdr\u2026", 7, ""), GlanceAppWidgetSupport.buildFollowEntry(hex, 7, FeedProfile(hex, displayName = " ")))
        // Text that is not hex gives no npub, so the raw text itself is cut to 16 characters,
        // "not-a-hex-key-at", plus the ellipsis.
        val notHex = "not-a-hex-key-at-all-0123456789"
        assertEquals("not-a-hex-key-at\u2026", GlanceAppWidgetSupport.buildFollowEntry(notHex, 0, null).displayName)
    }

    @Test
    fun firstPubkeyTagTakesTheFirstFullPTag() {
        // Tags with only one element are skipped even when they are labelled p, and the first p
        // tag that has a value wins over later ones.
        assertEquals("abc", GlanceAppWidgetSupport.firstPubkeyTag(listOf(listOf("e", "x"), listOf("p"), listOf("p", "abc"), listOf("p", "def"))))
        assertNull(GlanceAppWidgetSupport.firstPubkeyTag(listOf(listOf("e", "x"), listOf("p"))))
    }
}
