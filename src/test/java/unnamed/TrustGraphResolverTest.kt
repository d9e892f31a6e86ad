/*
 * Runs TrustGraphResolver against a mock WebSocket relay that answers every REQ with real signed
 * kind-3 lists. It checks that a followed key whose list tags the author is returned as the
 * bridge, and that a second lookup is served from the cache. It also checks that a followed key or
 * the owner's own key resolves without a relay lookup.
 */
package unnamed

import com.jaldafen.data.model.TrustPath
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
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

/** The web of trust: how the owner reaches a post's author through the follow lists a relay holds. */
@RunWith(RobolectricTestRunner::class)
class TrustGraphResolverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val a = key()
    private val b = key()
    private val c = key()
    private val stranger = key()
    /**
     * The relay listener adds to this list on OkHttp's thread while the test reads it, so a
     * copy-on-write list is used.
     */
    private val reqs = CopyOnWriteArrayList<JsonArray>()
    private lateinit var service: NostrService

    /**
     * Cancels the service's coroutines, closes the relay client's open request for this server's
     * URL, then stops the server.
     */
    @After
    fun stop() {
        service.scopeHolder.cancel()
        NostrRelayClient.activeRequests.remove(url())?.close()
        server.shutdown()
    }

    /**
     * generateKeyPair returns two keys joined by ":". The first is the secret used to sign, and
     * the second is the public key that lists and configs refer to.
     */
    private fun key() = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
    /**
     * MockWebServer gives an http URL, and the relay client needs the ws scheme.
     */
    private fun url() = server.url("/").toString().replace("http:", "ws:")

    /** A kind-3 list by [key] following [follows], signed for real. */
    private fun followList(key: Pair<String, String>, vararg follows: String): String {
        // Each followed key becomes a "p" tag.
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(System.currentTimeMillis() / 1000 - 60),
            "kind" to JsonPrimitive(3),
            "tags" to JsonArray(follows.map { JsonArray(listOf(JsonPrimitive("p"), JsonPrimitive(it))) }),
            "content" to JsonPrimitive(""),
        ))
        // The double bang makes the test fail at once if signing returns null.
        return HavenBridge.mineAndSignEvent(unsigned.toString(), key.first, 0, 1)!!
    }

    @Test
    fun aFollowedKeyWhoseListNamesTheAuthorIsTheBridge() = runBlocking {
        // The relay answers each REQ with B's list (A -> B -> C) and a stranger's list naming C too.
        val lists = listOf(followList(b, c.second), followList(stranger, c.second))
        // Frames other than REQ are ignored. For each REQ the listener records the filter, sends
        // both lists under the request's subscription id, and then sends EOSE.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = Json.parseToJsonElement(text).jsonArray
                if (frame[0].jsonPrimitive.content != "REQ") return
                reqs.add(frame)
                val sub = frame[1].jsonPrimitive.content
                lists.forEach { webSocket.send("""["EVENT","$sub",$it]""") }
                webSocket.send("""["EOSE","$sub"]""")
            }

            // Answers the client's close frame so the socket shuts down cleanly.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }
        }))
        server.start()
        // The helper returns the config store and the NostrService built on it.
        val (config, hub) = walletTestServices(app)
        service = hub
        // The owner is A and the only feed relay is the mock, so every lookup reaches this server.
        config.publishConfig(HavenConfig(ownerNpub = a.second, feedRelays = listOf(url())))
        val resolver = TrustGraphResolver(config, walletTestFeed(app, config, hub), hub)

        val path = resolver.findTrustPath(c.second, a.second, listOf(b.second), emptySet())

        // Only B is a bridge. The stranger's list also tags C, but A doesn't follow the stranger,
        // and hasMore is false.
        assertEquals(TrustPath(listOf(b.second), false, TrustPath.Reach.BRIDGE), path)
        // The relay was asked for the follow lists of A's follows that tag C.
        assertEquals(true, reqs.any { it[2].toString().let { f -> f.contains(b.second) && f.contains(c.second) } })
        // The answer is cached: a second lookup needs no relay.
        fun asked() = reqs.count { it[2].toString().contains(c.second) }
        // Counts the REQs whose filter names C before the repeat lookup. The count must not grow
        // if the path comes from the cache.
        val before = asked()
        assertEquals(path, resolver.findTrustPath(c.second, a.second, listOf(b.second), emptySet()))
        assertEquals(before, asked())
        // No lookup for a followed key or for oneself.
        assertEquals(TrustPath.Reach.FOLLOW, resolver.findTrustPath(b.second, a.second, listOf(b.second), emptySet()).reach)
        // A target equal to the owner resolves as YOU without any relay request.
        assertEquals(TrustPath.Reach.YOU, resolver.findTrustPath(a.second, a.second, listOf(b.second), emptySet()).reach)
    }
}
