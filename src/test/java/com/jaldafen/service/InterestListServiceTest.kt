/*
 * Drives fetchLatestInterestList against two loopback WebSocket relays built on MockWebServer,
 * each answering a REQ with fixed signed kind-10015 events and then EOSE. Across relays, the
 * newest list signed by the account wins. A newer list signed by another key is ignored, and
 * hashtags come back normalised. With no account relay list nothing is fetched, and the returned
 * key says why.
 */
package com.jaldafen.service

import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConfigStore2
import unnamed.ConnectionPool
import unnamed.CredentialStore2
import unnamed.EventBus
import unnamed.HashHelper
import unnamed.KeyValueStore
import unnamed.NostrService
import unnamed.RelayConfigs

@RunWith(RobolectricTestRunner::class)
class InterestListServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val owner = HavenBridge.generateKeyPair()!!.split(":")
    private val stranger = HavenBridge.generateKeyPair()!!.split(":")
    private val servers = listOf(MockWebServer(), MockWebServer())
    private lateinit var service: NostrService

    @After
    fun stop() {
        service.scopeHolder.cancel()
        // Each server is shut down with the test so its port and threads are freed.
        servers.forEach { it.shutdown() }
    }

    /** A kind-10015 list of [key]'s with the hashtags [tags]. */
    private fun list(key: List<String>, createdAt: Long, vararg tags: String): JsonObject {
        // Only created_at, kind, tags and content are set; each hashtag becomes a two-element
        // ["t", tag] entry.
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(10015),
            "tags" to JsonArray(tags.map { JsonArray(listOf(JsonPrimitive("t"), JsonPrimitive(it))) }),
            "content" to JsonPrimitive(""),
        ))
        // key[0] signs the event; the bridge returns signed JSON, which is parsed back into an
        // object so it can be embedded in EVENT frames, and the !! fails the test if signing
        // returns null.
        return Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), key[0], 0, 1)!!).jsonObject
    }

    /** A loopback relay answering a REQ with [events]; its URL. */
    private fun relay(server: MockWebServer, vararg events: JsonObject): String {
        // One upgrade response is queued, so the server answers a single WebSocket connection with
        // this listener.
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = Json.parseToJsonElement(text).jsonArray
                // Only REQ frames get an answer; CLOSE and any other frame are ignored.
                if (frame[0].jsonPrimitive.content != "REQ") return
                val sub = frame[1].jsonPrimitive.content
                // Every event goes out under the subscription id taken from the REQ, and EOSE then
                // marks the end of the stored events.
                for (event in events) webSocket.send("""["EVENT","$sub",$event]""")
                webSocket.send("""["EOSE","$sub"]""")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answering the peer's close with code 1000 completes the close handshake so the
                // client's socket shuts down cleanly.
                webSocket.close(1000, null)
            }
        }))
        server.start()
        return server.url("/").toString().replace("http:", "ws:")
    }

    @Test
    fun theNewestListTheAccountSignedOnAnyOfItsRelaysIsFetched() = runBlocking {
        val store = ConfigStore2(app)
        store.publishConfig(HavenConfig(ownerNpub = owner[1]))
        service = NostrService(store, EventBus(app, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(app), ConnectionPool(), HomeVault(app, store.configFlow))
        val interests = InterestListService(app, store, service, ConnectionPool())
        // An older list on one relay (and a newer one by someone else), the newest on the other.
        val a = relay(servers[0], list(owner, 100, "art"), list(stranger, 300, "spam"))
        val b = relay(servers[1], list(owner, 200, "nostr", "#Bitcoin"))

        // Relay b's list, created at 200, should beat the owner's list at 100 on relay a, while
        // the stranger's list at 300 doesn't count because another key signed it.
        val entry = interests.fetchLatestInterestList(owner[1], arrayListOf(a, b), listOf(a, b))

        // A null key means no reason was reported.
        assertNull(entry.key)
        assertEquals(200L, entry.interests.createdAt)
        // "#Bitcoin" comes back as "bitcoin": the leading # is dropped and the case is lowered.
        assertEquals(listOf("nostr", "bitcoin"), entry.interests.uniqueTags())

        // Without the account's relay list nothing is asked and the user is told why.
        val none = interests.fetchLatestInterestList(owner[1], arrayListOf(a), emptyList())
        assertNull(none.interests)
        // none.key is both the assertion message and the text checked, so a failure shows the
        // actual reason.
        assertTrue(none.key, none.key.contains("no relay list"))
    }
}
