/*
 * Runs PopularFeedLoader in popular mode on an IO scope and checks what it leaves when the vault
 * yields no page: no notes, loading off and no error. The feed starts in popular mode, already
 * loading and holding one old note, so each assertion shows a change the loader made.
 */
package unnamed

import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.FeedNote
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Popular notes from the on-device vault: a page from HavenBridge (the stub has none) reaches the repository on Main. */
@RunWith(RobolectricTestRunner::class)
class PopularFeedLoaderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(app)
    private val scope = CoroutineScope(Dispatchers.IO)

    @After
    fun stop() = scope.cancel()

    @Test
    fun withoutAPageFromTheVaultThePopularFeedIsEmptyAndNoLongerLoading() {
        val feed = walletTestFeed(app, services.first, services.second)
        feed.feedModeMutable.value = FeedMode.POPULAR
        feed.popularLoading.value = true
        val old = FeedNote("ab".repeat(32), "cd".repeat(32), "old", emptyList(), java.util.Date(0), 1)
        feed.feedNotes.value = listOf(old)
        var done = false

        // The load runs off the main thread while idleMainUntil drives the main looper, letting
        // results posted to Main reach the feed before done is checked.
        scope.launch {
            PopularFeedLoader(FeedMode.POPULAR, "", feed, feed.activeDvmPubkey()).load()
            done = true
        }
        idleMainUntil { done }

        assertFalse(feed.popularLoading.value)
        assertEquals(emptyList<FeedNote>(), feed.feedNotes.value)
        assertNull(feed.errorMessage.value)
    }
}
