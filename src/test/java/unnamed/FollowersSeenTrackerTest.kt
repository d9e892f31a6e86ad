/*
 * Under Robolectric, markFollowersSeen stores the current epoch second under followersSeenAt plus
 * the key in the relay_followers preferences, and writes nothing for an empty key.
 * newsLastVisitKey lowercases its first part.
 */
package unnamed

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FollowersSeenTrackerTest {
    @Test
    fun marksTheSecondFollowersWereSeenAndSkipsAnEmptyKey() {
        val context = RuntimeEnvironment.getApplication()
        val tracker = FollowersSeenTracker(context)
        val before = System.currentTimeMillis() / 1000
        FollowersSeenTracker.markFollowersSeen(tracker, "abc")
        FollowersSeenTracker.markFollowersSeen(tracker, "")
        val prefs = context.getSharedPreferences("relay_followers", Context.MODE_PRIVATE)
        val seen = prefs.getLong("followersSeenAt.abc", -1)
        // The stored value must lie between the clock readings taken before and after, in seconds.
        assertTrue(seen >= before && seen <= System.currentTimeMillis() / 1000)
        // A single key shows that the empty key wrote nothing.
        assertEquals(setOf("followersSeenAt.abc"), prefs.all.keys)
        assertEquals("vaultNewsLastVisit.ab.x", FollowersSeenTracker.newsLastVisitKey("AB", "x"))
    }
}
