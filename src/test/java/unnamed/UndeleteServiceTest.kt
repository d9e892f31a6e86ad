/*
 * Checks findDeletedPost against a mock relay that serves events by id. The account's own kind-1
 * note is found and parsed. The same lookup gives null for another author's note, for the
 * account's kind-3 list, and for an id the relay doesn't have.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.runBlocking
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UndeleteServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val relay = MockWebServer()
    /**
     * Holds each signed event's JSON under its id. signed fills it and the relay reads from it.
     */
    private val stored = HashMap<String, String>()

    @After
    fun stop() = relay.shutdown()

    /** A relay answering an ids filter with the stored event of that id, then EOSE. */
    private fun relayUrl(): String {
        // A dispatcher is used instead of a queue of responses, so every connection is upgraded
        // and each findDeletedPost call gets a relay.
        relay.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = JSONArray(text)
                    if (frame.getString(0) != "REQ") return
                    val sub = frame.getString(1)
                    // Only the first id of the filter is served. An id with no stored event gets
                    // only EOSE.
                    val id = frame.getJSONObject(2).getJSONArray("ids").getString(0)
                    stored[id]?.let { webSocket.send("""["EVENT","$sub",$it]""") }
                    webSocket.send("""["EOSE","$sub"]""")
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            })
        }
        relay.start()
        // The relay client is given a ws URL with no trailing slash.
        return relay.url("/").toString().replace("http:", "ws:").removeSuffix("/")
    }

    private fun signed(secret: String, kind: Int, content: String, tags: List<List<String>> = emptyList()): String {
        val unsigned = JSONObject().put("created_at", 1_700_000_000L).put("kind", kind).put("content", content)
            .put("tags", JSONArray(tags.map { JSONArray(it) }))
        // The double bang fails the test if signing returns null.
        val event = HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!
        stored[JSONObject(event).getString("id")] = event
        return JSONObject(event).getString("id")
    }

    @Test
    fun theAccountsOwnNoteIsFoundOnTheRelayButNotAnotherAuthorsOrAContactList() = runBlocking {
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val (strangerSecret, _) = HavenBridge.generateKeyPair()!!.split(":")
        val (config, nostr) = walletTestServices(context)
        // The owner is set as an npub encoded from the hex pubkey, and the mock is the account's
        // relay.
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(pubkey)!!, nostrURL = relayUrl()))
        val mine = signed(secret, 1, "my note", listOf(listOf("t", "nostr")))
        val theirs = signed(strangerSecret, 1, "their note")
        val contacts = signed(secret, 3, "")

        // The own note comes back with its id, author, content, kind and tags.
        val post = findDeletedPost(nostr, mine)!!
        assertEquals(mine, post.id)
        assertEquals(pubkey, post.pubkey)
        assertEquals("my note", post.content)
        assertEquals(1, post.kind)
        assertEquals(listOf("t", "nostr"), post.tags.first())
        // The relay does return the stranger's note, yet the lookup gives null, so the author is
        // checked.
        assertNull(findDeletedPost(nostr, theirs))
        // The account's own contact list (kind 3) is also not taken as a post.
        assertNull(findDeletedPost(nostr, contacts))
        // An id unknown to the relay gets only EOSE and gives null.
        assertNull(findDeletedPost(nostr, "0".repeat(64)))
    }
}
