/*
 * Feeds relay frames through two RelayMessageHandler6 handlers, for relay indices 0 and 1, that
 * share one subscription and one generation. It then merges and checks that reels are unique by id
 * and by video URL, that blocked authors are left out and that each relay's cursor is tracked.
 * After cancelRequests, late frames and EOSE from the same handlers must change nothing.
 */
package unnamed

import com.jaldafen.data.model.ReelStream
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Reels from several relays of one request merged without repeats; a cancelled request's late events are ignored. */
@RunWith(RobolectricTestRunner::class)
class ReelsFeedControllerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val blocked = "bb".repeat(32)

    /**
     * A kind 21 event under the "reels-t" subscription, with its video URL in an imeta tag.
     */
    private fun event(id: String, createdAt: Long, video: String, pubkey: String = "aa".repeat(32)) =
        """["EVENT","reels-t",{"id":"$id","pubkey":"$pubkey","created_at":$createdAt,"kind":21,"content":"","tags":[["imeta","url $video","m video/mp4"]]}]"""

    @Test
    fun mergesRelayPagesOnceAndIgnoresACancelledRequest() = runBlocking {
        val (config, service) = walletTestServices(context)
        // As ComponentFactory case 74 builds it.
        val controller = ReelsFeedController(context, config, service, walletTestFeed(context, config, service), UploadQueue())
        try {
            // Both handlers carry the generation read here, before any request is cancelled.
            val gen = controller.generation
            val first = RelayMessageHandler6(controller, "reels-t", 0, gen, setOf(blocked))
            val second = RelayMessageHandler6(controller, "reels-t", 1, gen, setOf(blocked))
            first.emit(event("e1", 100, "https://v/1.mp4"))
            first.emit(event("e2", 300, "https://v/2.mp4"))
            second.emit(event("e1", 100, "https://v/1.mp4"))
            // Another id with a video already shown, a blocked author, another subscription: none is added.
            second.emit(event("e3", 400, "https://v/1.mp4"))
            second.emit(event("e4", 50, "https://v/4.mp4", blocked))
            // Replacing the subscription id sends this event under "other", which the handler does
            // not follow.
            second.emit(event("e5", 500, "https://v/5.mp4").replace("reels-t", "other"))
            controller.mergeReels()
            // Reels are ordered newest first: e2 at 300 comes before e1 at 100.
            assertEquals(listOf("e2", "e1"), controller.reels.value.map { it.id })
            // Each relay's cursor is the oldest event it sent, blocked authors included.
            assertEquals(100L, controller.pageResults[0]!![ReelStream.VIDEO])
            // Relay 1's oldest event was the blocked e4 at 50, so its cursor is 50 even though e4
            // was not shown.
            assertEquals(50L, controller.pageResults[1]!![ReelStream.VIDEO])

            controller.cancelRequests()
            second.emit(event("e6", 600, "https://v/6.mp4"))
            second.emit("""["EOSE","reels-t"]""")
            controller.mergeReels()
            assertEquals(listOf("e2", "e1"), controller.reels.value.map { it.id })
            // The EOSE after cancelling does not mark relay 1 complete.
            assertEquals(emptySet<Int>(), controller.completedRelays)
        } finally {
            // Cancelling the requests and both scopes keeps the controller's and service's
            // coroutines from outliving the test.
            controller.cancelRequests()
            controller.coroutineScope.cancel()
            service.scopeHolder.cancel()
        }
    }
}
