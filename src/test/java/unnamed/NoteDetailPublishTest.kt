/*
 * Checks EmojiSetRepository's publish path through BranchedAction kind 3 against two loopback
 * relays run on MockWebServer. Relay 0 answers each EVENT with OK true and relay 1 with OK false;
 * every frame they receive goes, tagged with the relay's index, into one shared list. The first
 * test lists a third URL that is never ticked and expects results only for the two ticked relays,
 * plus a count in the status text; the second test sets no signed event and expects no frames and
 * no results. Each test builds its own NostrService over a StandardTestDispatcher as Main, which
 * the After hook resets.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The note detail's publish button (BranchedAction kind 3 over EmojiSetRepository): the signed
 * event goes, as an EVENT frame, only to the ticked relays, and each relay's OK answer is kept.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class NoteDetailPublishTest {
    /**
     * Two relays, by index; a relay is only started by relay(index, ...).
     */
    private val servers = List(2) { MockWebServer() }
    /**
     * Listener threads add to this while the test thread reads it, so it is a concurrent list.
     */
    private val frames = CopyOnWriteArrayList<Pair<Int, String>>()

    @After
    fun stop() {
        // Closes any client connection still registered under each server's URL, stops the servers
        // and undoes the setMain done in service().
        servers.forEach { NostrRelayClient.activeRequests.remove(url(it))?.close(); it.shutdown() }
        Dispatchers.resetMain()
    }

    /**
     * MockWebServer hands out http URLs; the ws form is what the client dials and what keys both
     * activeRequests and the results map.
     */
    private fun url(server: MockWebServer) = server.url("/").toString().replace("http:", "ws:")

    /** A loopback relay that answers each EVENT with OK [accepts]. */
    private fun relay(index: Int, accepts: Boolean) {
        servers[index].enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.add(index to text)
                val frame = Json.parseToJsonElement(text).jsonArray
                // Every message is taken as an EVENT frame whose second element is the event
                // object; its id is echoed in the OK reply.
                val id = (frame[1] as JsonObject)["id"]!!.jsonPrimitive.content
                // OK frame of event id, accepted flag and an empty message.
                webSocket.send("[\"OK\",\"$id\",$accepts,\"\"]")
            }

            // Completes the close handshake when the client hangs up.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }
        }))
        // Starts serving only after the upgrade response is queued, so the first connection gets
        // it.
        servers[index].start()
    }

    /**
     * A kind 1 note with fixed created_at and content, signed with a fresh key.
     */
    private fun signedJson(): String {
        val secret = HavenBridge.generateKeyPair()!!.split(":")[0]
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(1_700_000_000L), "kind" to JsonPrimitive(1),
            "tags" to JsonArray(emptyList()), "content" to JsonPrimitive("hello"),
        ))
        return HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!
    }

    private fun service(): NostrService {
        // Main is replaced before the service is built, so any Main work it schedules goes to a
        // test dispatcher.
        Dispatchers.setMain(StandardTestDispatcher())
        val context = RuntimeEnvironment.getApplication()
        val store = ConfigStore2(context)
        return NostrService(
            store, EventBus(context, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(context), ConnectionPool(), HomeVault(context, store.configFlow),
        )
    }

    @Test
    fun publishesToTheTickedRelaysAndKeepsEachAnswer() {
        val service = service()
        relay(0, accepts = true)
        relay(1, accepts = false)
        // A URL on port 1 that appears in the relay list but is not ticked, so it must not show up
        // in the results.
        val untouched = "ws://127.0.0.1:1/"
        val relays = mutableStateOf(listOf(url(servers[0]), untouched, url(servers[1])))
        // The ticked set lists relay 1 before relay 0; the frames are still expected from relay 0
        // first, the order of the relays list.
        val ticked = mutableStateOf(setOf(url(servers[1]), url(servers[0])))
        val results = mutableStateOf<Map<String, Boolean>>(emptyMap())
        val status = mutableStateOf<String?>(null)
        // runBlocking supplies the scope the repository runs in.
        runBlocking {
            val repository = EmojiSetRepository(service, this)
            repository.signedJson.value = signedJson()
            // The final 3 selects the publish branch, as the file's heading states.
            BranchedAction(repository, relays, ticked, results, status, 3).invoke()
        }
        assertEquals(mapOf(url(servers[0]) to true, url(servers[1]) to false), results.value)
        // One of the two ticked relays accepted, so the status counts 1 of 2.
        assertEquals("Published to 1 of 2", status.value)
        assertEquals(listOf(0, 1), frames.map { it.first })
        assertEquals("EVENT", Json.parseToJsonElement(frames[0].second).jsonArray[0].jsonPrimitive.content)
    }

    @Test
    fun withoutASignedEventNothingIsSent() {
        // Relay 0 is running, so any frame sent to it would be recorded and fail the last check.
        relay(0, accepts = true)
        val results = mutableStateOf<Map<String, Boolean>>(emptyMap())
        val status = mutableStateOf<String?>(null)
        runBlocking {
            val repository = EmojiSetRepository(service(), this)
            // signedJson was never set, so publish must stop before dialling.
            repository.publish(listOf(url(servers[0])), results, status)
        }
        assertEquals("Nothing to publish", status.value)
        assertEquals(emptyMap<String, Boolean>(), results.value)
        assertEquals(emptyList<Pair<Int, String>>(), frames)
    }
}
