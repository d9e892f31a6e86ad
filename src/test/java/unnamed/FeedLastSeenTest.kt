package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The main screen's feed binding (EventFilter.bind in MainScreenKt.AppContent): when the app leaves the screen
 * from the feed after setup, the feed's last-seen time is kept, which its unread count counts from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RelayStatusBarTest.ZapsOnlyApp::class)
class FeedLastSeenTest {
    @Test
    fun leavingTheAppFromTheFeedKeepsTheFeedsLastSeenTime() {
        withActivity(MainActivity::class.java) { controller ->
            frames()
            val repo = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry.feedRepository()
            assertEquals(0L, repo.lastSeenAt.value)
            val before = System.currentTimeMillis()
            controller.pause().stop()
            assertTrue(repo.lastSeenAt.value >= before)
        }
    }
}
