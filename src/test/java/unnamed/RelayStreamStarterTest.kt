/*
 * Streams a hashtag request through RelayStreamStarter from a mock relay. On any frame, the relay
 * sends a note under another subscription, then tag-1 notes including a muted author's note and a
 * repeat of n1, then tag-1's EOSE. The HashtagFeedModel starts in a loading state with generation
 * 3 and request 2, matching the starter's arguments. The test waits for loading to end and expects
 * only n1 in the feed, the counter at 1, and loading no longer active.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A hashtag request's relay stream (job 8): its notes land in the feed model, the last relay's EOSE ends loading. */
@RunWith(RobolectricTestRunner::class)
class RelayStreamStarterTest {
    /**
     * Each note is a kind-1 note tagged news with a fixed timestamp; only the id and author vary.
     */
    private fun note(id: String, author: String) =
        """{"id":"$id","pubkey":"$author","kind":1,"content":"#news $id","created_at":1700000000,"tags":[["t","news"]]}"""

    @Test
    fun theRequestsNotesLandAndTheLastRelaysEoseEndsLoading() = runBlocking {
        val author = "aa".repeat(32)
        val muted = "bb".repeat(32)
        val server = MockWebServer()
        // The whole burst is sent for every frame received. Only one REQ is sent, so it goes out
        // once.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                webSocket.send("""["EVENT","other",${note("x", author)}]""")
                webSocket.send("""["EVENT","tag-1",${note("n1", author)}]""")
                // n2 is by the muted author, who sits in the second set of the filters, so it must
                // not land.
                webSocket.send("""["EVENT","tag-1",${note("n2", muted)}]""")
                // n1 is sent a second time so the test can check that a repeated id lands only
                // once.
                webSocket.send("""["EVENT","tag-1",${note("n1", author)}]""")
                webSocket.send("""["EOSE","tag-1"]""")
            }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null) }
        }))
        // MockWebServer gives an http URL. The ws form is used for the client, the relay set and
        // the relay argument.
        val url = server.url("/").toString().replace("http:", "ws:")
        val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
        val feed = ku1.vaultActivityRepository(registry).store
        val model = HashtagFeedModel(
            registry.nostrService(), registry.configStore.get() as ConfigStore2, feed,
            registry.pendingPostManager.get() as PendingPostManager, registry.feedRepository(), registry.toastManager.get() as ToastManager,
        )
        // Generation 3 and request counter 2 match the values passed to the starter. Both loading
        // flags start true so that the end of loading can be seen.
        model.feedGeneration = 3
        model.requestCounter = 2
        model.loadingActive = true
        model.loadingState.value = true
        val client = RelayClient(url, OkHttpClient())
        val counter = Ref.IntRef()
        val filters = Triple(emptySet<String>(), setOf(muted), HashSet<String>())
        // UNDISPATCHED runs the starter up to its first suspension right away, so it has started
        // before the client connects.
        val stream = launch(start = CoroutineStart.UNDISPATCHED) {
            // The relay set holds only this URL, so its EOSE is the last relay's and ends loading.
            RelayStreamStarter(client, 3, model, 2, "tag-1", filters, RelayListener.OTHERS, hashSetOf(url), url, counter).start()
        }
        client.connect()
        client.send("""["REQ","tag-1",{"#t":["news"]}]""")
        // Polls every 20 ms for loadingState to turn false and fails after 10 s.
        withTimeout(10_000) { while (model.loadingState.value) delay(20) }
        stream.cancel()
        client.disconnect()
        server.shutdown()

        assertEquals(listOf("n1"), model.globalNotes.value.map { it.id })
        // The counter must end at 1, with only n1 kept in the feed.
        assertEquals(1, counter.element)
        assertFalse(model.loadingActive)
    }
}
