/*
 * Runs the app's own service registry under Robolectric against a MockWebServer relay on
 * 127.0.0.2. The relay ends every REQ with EOSE, first sending one signed kind 3 naming keys a and
 * b when any filter asks for kind 3. The test makes a fresh key pair the owner, with that relay as
 * its Nostr, feed and inbox relay, then builds the feed repository. It pumps the main looper until
 * the repository holds a pending list, and checks the follows, owner and timestamps it took.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import java.net.InetAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The account's contact list from the feed's start: the repository asks the account's relay (a
 * loopback relay on 127.0.0.2) for its kind 3 and applies it (DmFileLoader kind 1): the follows,
 * the list kept for publishing with the account's key, and the time the feed counts from.
 */
@RunWith(RobolectricTestRunner::class)
class ContactListApplyStartTest {
    /**
     * Taken from JaldaFenApp, so the repository under test comes from the app's own wiring.
     */
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val server = MockWebServer()

    @After
    fun stop() {
        server.shutdown()
    }

    @Test
    fun theAccountsContactListIsAppliedAtTheFeedsStart() {
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val a = "a".repeat(64)
        val b = "b".repeat(64)
        // A minute in the past, in seconds; both the kept list's createdAt and lastUpdateMillis
        // must end up equal to this value.
        val createdAt = System.currentTimeMillis() / 1000 - 60
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt), "kind" to JsonPrimitive(3),
            "tags" to JsonArray(listOf(a, b).map { JsonArray(listOf(JsonPrimitive("p"), JsonPrimitive(it))) }),
            "content" to JsonPrimitive(""),
        ))
        val list = HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    if (frame[0].jsonPrimitive.content != "REQ") return
                    val sub = frame[1].jsonPrimitive.content
                    // Looks at every filter after the subscription id (index 2 onward); REQs
                    // asking for other kinds get only EOSE, so they finish empty.
                    val asksForLists = frame.drop(2).any { f -> (f as JsonObject)["kinds"]?.jsonArray?.any { it.jsonPrimitive.content == "3" } == true }
                    if (asksForLists) webSocket.send("""["EVENT","$sub",$list]""")
                    webSocket.send("""["EOSE","$sub"]""")
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    // Answers the client's close with normal code 1000, completing the close
                    // handshake.
                    webSocket.close(1000, null)
                }
            })
        }
        server.start(InetAddress.getByName("127.0.0.2"), 0)
        val relay = "ws://127.0.0.2:${server.port}/"
        val config = registry.configStore.get() as ConfigStore2
        // Names only the loopback relay for nostrURL, feed and inbox, and puts the default relays
        // in blockedRelays.
        config.publishConfig(config.configFlow.value.copy(ownerNpub = HavenBridge.encodeNpub(pubkey)!!, ownerHexKey = secret,
            nostrURL = relay, feedRelays = listOf(relay), inboxRelays = listOf(relay), blockedRelays = NostrService.defaultRelays))

        val repository = registry.feedRepository()
        val end = System.currentTimeMillis() + 15_000
        // Polls for up to 15 seconds. Each pass idles the main looper so posted work runs, then
        // sleeps 50 ms so socket threads can deliver. It stops as soon as pendingPublish is set.
        while (repository.pendingPublish == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The order a then b is the order of the p tags in the signed list.
        assertEquals(listOf(a, b), repository.feedAuthors.value)
        val kept = repository.pendingPublish!!
        assertEquals(pubkey, kept.owner)
        assertEquals(createdAt, kept.createdAt)
        assertEquals(createdAt, repository.lastUpdateMillis.get())
    }
}
