/*
 * Checks three PushNotifications helpers: folding a session tag into a running PushSummary,
 * deciding whether a notification kind passes the PushPrefs switches, and building the followers
 * notification text.
 */
package unnamed

import com.jaldafen.relay.PushPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PushNotificationsTest {
    private val push = PushNotifications()

    @Test
    fun aSessionJoinsTheSummaryOnceAndTheLast32TagsStay() {
        val tags = (1..5).map { "s$it" }
        // A new tag is appended; the expected counts show the count rising to one past the tag
        // list's length when the given count is lower: 3 with five tags becomes 6.
        assertEquals(PushSummary(6, tags + "new"), PushNotifications.removeMatching(push, PushSummary(3, tags), "new"))
        // A session already there moves to the end without counting again.
        assertEquals(PushSummary(9, listOf("s1", "s3", "s4", "s5", "s2")), PushNotifications.removeMatching(push, PushSummary(9, tags), "s2"))
        val many = (1..32).map { "t$it" }
        // The tag list is held at 32, so adding t33 drops the oldest tag, t1, while the count goes
        // from 0 to 33 (32 tags plus the new one).
        assertEquals(PushSummary(33, many.drop(1) + "t33"), PushNotifications.removeMatching(push, PushSummary(0, many), "t33"))
    }

    @Test
    fun eachKindFollowsItsSwitch() {
        // PushPrefs takes seven positional switches; by these asserts the first admits "quote",
        // the third "giftwrap" and the seventh "followers".
        val onlyMentions = PushPrefs(true, false, false, false, false, false, false)
        val onlyDmsAndFollows = PushPrefs(false, false, true, false, false, false, true)
        val none = PushPrefs(false, false, false, false, false, false, false)
        assertTrue(PushNotifications.isEnabled(onlyMentions, "quote", false))
        assertFalse(PushNotifications.isEnabled(onlyMentions, "reply", false))
        assertTrue(PushNotifications.isEnabled(onlyDmsAndFollows, "giftwrap", false))
        assertTrue(PushNotifications.isEnabled(onlyDmsAndFollows, "followers", false))
        assertFalse(PushNotifications.isEnabled(onlyMentions, "follow", false))
        // A summary passes under onlyMentions unless the third argument is true, and does not pass
        // when only the seventh switch is on.
        assertTrue(PushNotifications.isEnabled(onlyMentions, "summary", false))
        assertFalse(PushNotifications.isEnabled(onlyMentions, "summary", true))
        assertFalse(PushNotifications.isEnabled(PushPrefs(false, false, false, false, false, false, true), "summary", false))
        // Kind names are matched case-sensitively, so "Mention" is not treated as a mention.
        assertFalse(PushNotifications.isEnabled(onlyMentions, "Mention", false))
        assertFalse(PushNotifications.isEnabled(none, "dm", false))
        assertTrue(PushNotifications.isMessageType("giftwrap"))
        // isMessageType is case-sensitive as well: "giftwrap" counts, "DM" does not.
        assertFalse(PushNotifications.isMessageType("DM"))
    }

    @Test
    fun followersAreCountedInTheTitle() {
        // A count of 3 gives the plural title; a count of 0 falls back to the singular "New
        // follower".
        assertEquals("3 new followers" to "Tap to see your followers", PushNotifications.followersNotification(3))
        assertEquals("New follower", PushNotifications.followersNotification(0).first)
    }
}
