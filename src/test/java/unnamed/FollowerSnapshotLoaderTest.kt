/*
 * Fills HavenBridge.followers with a map from account to JSON text, then runs
 * FollowerSnapshotLoader as a suspend block on the IO dispatcher. The loader parses one account's
 * counts and follower entries, gives null for an account that is absent, and throws on text that
 * is not JSON.
 */
package unnamed

import com.jaldafen.data.model.FollowerSnapshot
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** One account's followers read from the Haven bridge. */
class FollowerSnapshotLoaderTest {
    @After
    fun clear() {
        // followers is global state on HavenBridge, so it is reset after each test to keep entries
        // from carrying over.
        HavenBridge.followers = emptyMap()
    }

    @Suppress("UNCHECKED_CAST")
    private fun load(account: String): FollowerSnapshot? = runBlocking {
        // The loader is run as a suspending lambda with a CoroutineScope receiver, so the
        // unchecked cast is needed.
        withContext(Dispatchers.IO, FollowerSnapshotLoader(account, null) as suspend CoroutineScope.() -> FollowerSnapshot?)
    }

    @Test
    fun followersAreReadForTheAccountAndMissingOnesGiveNull() {
        HavenBridge.followers = mapOf(
            "aa" to """{"counts":{"trusted":1,"others":0,"spam":0,"unfollowed":2},"followers":[{"pubkey":"bb","following":true,"followedAt":5,"listAt":6,"outside":false,"extra":1}]}""",
            "cc" to "not json",
        )
        assertEquals(
            FollowerSnapshot(FollowerSnapshot.Counts(1, 0, 0, 2), listOf(FollowerSnapshot.Entry("bb", true, 5L, 6L, false))),
            load("aa"),
        )
        assertNull(load("dd"))
        // Unreadable text fails the load; its callers turn that into no snapshot.
        assertThrows(SerializationException::class.java) { load("cc") }
    }
}
