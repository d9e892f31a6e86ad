package unnamed

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Editing your profile (SaveProfileTask over ProfileEditViewModel.mergeProfileFromRelay): the newest kind 0 on the
 * account's relays is merged with the edit, so fields the app doesn't know stay, and the new kind 0 is sent.
 */
@RunWith(RobolectricTestRunner::class)
class SaveProfileTaskTest {
    private val loop = LoopbackBlossom()
    private val relay = MockWebServer()
    private val published = LinkedBlockingQueue<String>()
    /**
     * Written by the test thread and read on the relay's WebSocket thread, hence volatile.
     */
    @Volatile private var stored: String? = null
    /**
     * Handed to the view model as its scope and cancelled in teardown before the relay shuts down.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun setUp() {
        // The relay answers REQs with the stored kind 0, and each EVENT with OK.
        relay.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    when (frame[0].jsonPrimitive.content) {
                        "REQ" -> {
                            val sub = frame[1].jsonPrimitive.content
                            // The stored event is sent only once the test has set it, but EOSE
                            // always follows so the subscription ends.
                            stored?.let { webSocket.send("""["EVENT","$sub",$it]""") }
                            webSocket.send("""["EOSE","$sub"]""")
                        }
                        "EVENT" -> {
                            published.add(text)
                            // Each EVENT is recorded and acknowledged with OK for its own id.
                            webSocket.send("""["OK","${frame[1].jsonObject["id"]!!.jsonPrimitive.content}",true,""]""")
                        }
                    }
                }
            })
        }
        // Port 0 lets the server pick a free port; url() uses the same host and that port.
        relay.start(InetAddress.getByName("127.0.0.2"), 0)
        // The callback receives the owner's key and publishes a config naming that owner and this
        // relay as its only blastr relay.
        loop.setUp { pub ->
            loop.store.publishConfig(HavenConfig(
                ownerNpub = HavenBridge.encodeNpub(pub)!!,
                blastrRelays = listOf(url()),
            ))
        }
    }

    private fun url() = "ws://127.0.0.2:${relay.port}"

    @After
    fun tearDown() {
        scope.cancel()
        relay.shutdown()
        loop.tearDown()
    }

    @Test
    fun theSavedProfileKeepsTheRelaysFieldsAndSetsTheNewOnes() {
        val owner = loop.owner
        // An older kind 0 of the owner's on the relay, with a field this app doesn't edit.
        val older = runBlocking {
            // Signs a kind 0 at created_at 1000 that holds pronouns, a field the edit below leaves
            // untouched.
            loop.nostr.sendPostEvent(0, """{"name":"old","pronouns":"they","about":"gone soon"}""", emptyList(), createdAt = 1_000L)
        }!!
        val olderTags = JsonArray(older.tags.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) })
        // The event JSON is assembled by hand; the content goes through JsonPrimitive so that its
        // embedded quotes are escaped.
        stored = """{"id":"${older.id}","pubkey":"${older.pubkey}","created_at":${older.createdAt},"kind":0,"tags":$olderTags,""" +
            """"content":${JsonPrimitive(older.content)},"sig":"${older.sig}"}"""
        // Maps the owner to this relay, so that the merge fetches the owner's newest kind 0 from
        // it.
        loop.nostr.pubkeyRelaysFlow.value = mapOf(owner to listOf(url()))

        val model = ProfileEditViewModel(loop.nostr, loop.store, ToastManager(), scope, null)
        val lock = PostingAccount.Lock(HavenBridge.encodeNpub(owner)!!, owner)
        val profile = FeedProfile(pubkey = owner, name = "old")
        runBlocking {
            // The first map sets name and website; the second maps about to an empty string, and
            // the test expects about to be gone from the result.
            SaveProfileTask(model, profile, mapOf("name" to "new", "website" to "https://example.org"), mapOf("about" to ""),
                lock, owner, 0, profile).run()
        }

        // Waits up to 10 s for the first EVENT the relay recorded, then takes its event object.
        val event = Json.parseToJsonElement(published.poll(10, TimeUnit.SECONDS)!!).jsonArray[1].jsonObject
        assertEquals(0, event["kind"]!!.jsonPrimitive.int)
        assertEquals(owner, event["pubkey"]!!.jsonPrimitive.content)
        val content = Json.parseToJsonElement(event["content"]!!.jsonPrimitive.content).jsonObject
        assertEquals("new", content["name"]!!.jsonPrimitive.content)
        // Pronouns came only from the relay's older event, so their presence shows that the merge
        // kept them.
        assertEquals("they", content["pronouns"]!!.jsonPrimitive.content)
        assertEquals("https://example.org", content["website"]!!.jsonPrimitive.content)
        assertTrue("about" !in content)
        // The saved profile is the one the hub shows now.
        val shown = loop.nostr.profiles.value[owner] as FeedProfile
        assertEquals("new", shown.name)
    }
}
