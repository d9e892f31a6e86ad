/*
 * Sends a note through NostrService while RelayForegroundService and FipsMeshManager run under
 * Robolectric, with a MockWebServer WebSocket acting as the author's relay. The config turns the
 * mesh on for an owner, the service is started, and the mesh status is set to running. The test
 * then waits up to ten seconds for FipsStateHolder.current. After publishing it checks three
 * things: the relay address passed through FipsBridge.ingressAnswer, the relay received exactly
 * that event id, and the callback got ACCEPTED. @After puts the shared static hooks and service
 * flows back, since they outlive each test.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.fips.FipsBridge
import com.jaldafen.fips.FipsMeshManager
import com.jaldafen.fips.FipsStatus
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.service.NostrEvent
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job "Publishing through the mesh" from the relay's start: while the mesh runs for the config's
 * owner (FipsStateHolder.current, kept by the mesh's start-up), a note whose author has known relays
 * goes through the mesh: its author's relay is routed into the mesh (FipsBridge.ingress) and takes
 * the EVENT there, and the result callback hears it was accepted.
 */
@RunWith(RobolectricTestRunner::class)
class MeshSendTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val relay = MockWebServer()
    private val received = CopyOnWriteArrayList<String>()
    private var url = ""

    @After
    fun stop() {
        FipsBridge.ingressAnswer = null
        FipsStateHolder.current = null
        RelayForegroundService.relayStatus.value = RelayState.IDLE
        RelayForegroundService.running.value = false
        RelayForegroundService.ready.value = false
        // Removes and closes NostrRelayClient's entry for the relay URL before the server shuts
        // down.
        NostrRelayClient.activeRequests.remove(url)?.close()
        relay.shutdown()
    }

    @Test
    fun aNoteGoesThroughTheMeshToItsAuthorsRelay() {
        relay.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = JSONArray(text)
                    // Only EVENT frames are recorded and answered, and any other frame is ignored.
                    if (frame.getString(0) != "EVENT") return
                    val id = frame.getJSONObject(1).getString("id")
                    received += id
                    // Answers in the OK form with the accepted flag true, which the callback
                    // should see as PublishStatus.ACCEPTED.
                    webSocket.send("""["OK","$id",true,""]""")
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    // Returns the close with code 1000 so the WebSocket closing handshake
                    // completes.
                    webSocket.close(1000, null)
                }
            })
        }
        relay.start()
        url = relay.url("/").toString().replace("http:", "ws:").trimEnd('/')
        val routed = CopyOnWriteArrayList<String>()
        // Records each address routed into the mesh and hands it back unchanged, so the send still
        // reaches the mock relay.
        FipsBridge.ingressAnswer = { address -> routed.add(address); address }

        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(fipsMeshEnabled = true, ownerNpub = "npub1meshowner"))
        val mesh = registry.fipsMeshManager.get() as FipsMeshManager
        val service = Robolectric.buildService(RelayForegroundService::class.java).create().startCommand(0, 1)
        // The status turns running only after the service has started. The loop below polls every
        // 50 ms until the mesh start-up sets FipsStateHolder.current.
        mesh.statusState.value = FipsStatus(running = true)
        var end = System.currentTimeMillis() + 10_000
        while (FipsStateHolder.current == null && System.currentTimeMillis() < end) Thread.sleep(50)

        val nostr = registry.nostrService.get() as NostrService
        val author = "ab".repeat(32)
        // The author's only known relay is the mock, so that is where the note must go.
        nostr.pubkeyRelaysFlow.value = mapOf(author to listOf(url))
        val unsigned = NostrEvent("", author, System.currentTimeMillis() / 1000, 1, emptyList(), "over the mesh", "")
        // The id is computed over the event with an empty id, and the signature stays empty.
        val note = unsigned.copy(id = HashHelper.computeId(unsigned))
        val results = CopyOnWriteArrayList<Any?>()
        // The callback stores each result and returns null.
        nostr.handleEvent(note) { results.add(it); null }
        end = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            // Runs work posted to the main looper, which Robolectric otherwise holds, while the
            // loop waits for a result.
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        service.destroy()

        assertEquals(true, routed.contains(url))
        assertEquals(listOf(note.id), received.toList())
        assertEquals(listOf<Any?>(PublishStatus.ACCEPTED), results.toList())
    }
}
