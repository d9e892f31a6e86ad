/*
 * Tests ComposeUtils3's trust-web helpers against a FeedRepository built over the wallet test
 * services. Each call to feed first publishes a HavenConfig, whose globalShowsEveryone flag
 * decides whether a visible trust set exists at all, and then builds a new feed. So each test sets
 * the flag it needs before filling the feed's flows.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComposeUtils3Test {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val config = services.first
    /**
     * Four distinct 64-character hex strings, the length of a Nostr public key in hex.
     */
    private val a = "aa".repeat(32)
    private val b = "bb".repeat(32)
    private val c = "cc".repeat(32)
    private val d = "dd".repeat(32)

    private fun feed(everyone: Boolean): FeedRepository {
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub("11".repeat(32))!!, globalShowsEveryone = everyone))
        return walletTestFeed(context, config, services.second)
    }

    @Test
    fun theVisibleTrustSetIsTheWebWithTheFollowsLessTheBlockedOrNoneWhenGlobalShowsEveryone() {
        assertNull(ComposeUtils3.getVisibleTrustSet(feed(everyone = true)))
        val feed = feed(everyone = false)
        feed.trustedPubkeys.value = setOf(a, b)
        feed.feedAuthors.value = listOf(c, d)
        feed.muteAuthor(b)
        feed.muteAuthor(d)
        // The trusted a and b plus the feed authors c and d, less the muted b and d, leave a and
        // c.
        assertEquals(setOf(a, c), ComposeUtils3.getVisibleTrustSet(feed))
        assertEquals(setOf(a, c), ComposeUtils3.getTrustSetWithoutBlocked(feed))
    }

    @Test
    fun aSyncAskedForWhileOneRunsIsOnlyMarkedPending() {
        val feed = feed(everyone = false)
        feed.isRefreshing.value = true
        ComposeUtils3.ensureSynced(feed)
        ComposeUtils3.ensureSynced(feed)
        assertTrue(feed.hasPendingSync.value as Boolean)
    }

    @Test
    fun theWebIsNarrowedByItsLinksFileOnlyAtDepthThree() {
        val feed = feed(everyone = false)
        feed.feedAuthors.value = listOf(c)
        val links = File(context.cacheDir, "wot_links.json").apply { writeText("""{"links":{"$a":[0,1,1],"$b":[0],"$c":[]}}""") }
        val web = setOf(a, b, c, d)
        // Only depth 3 narrows the web: a and c remain, and b and d are dropped.
        assertEquals(setOf(a, c), ComposeUtils3.narrowWebFromFile(feed, web, links, 3, 2))
        assertEquals(web, ComposeUtils3.narrowWebFromFile(feed, web, links, 2, 2))
        assertEquals(web, ComposeUtils3.narrowWebFromFile(feed, web, links, null, 2))
        // A links file that does not exist leaves the web unchanged rather than failing.
        assertEquals(web, ComposeUtils3.narrowWebFromFile(feed, web, File(context.cacheDir, "none.json"), 3, 2))
    }
}
