/*
 * Checks the subscription requests a feed sends when it connects to a relay. A MockWebServer
 * accepts a WebSocket upgrade and records every text frame the client sends, and the test parses
 * those frames back into REQ filters. After the repository is set to a mode and connectRelay is
 * called, the test idles the main looper until the expected subscription id shows up. It then
 * inspects that filter's kinds, limit, since and authors. Teardown disconnects the repository
 * before the server shuts down.
 */
package unnamed

import com.jaldafen.data.model.FeedMode
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.util.concurrent.CopyOnWriteArrayList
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedSubscriptionsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val relay = MockWebServer()
    /**
     * A copy-on-write list, because onMessage adds frames on OkHttp's threads while the test
     * thread reads them.
     */
    private val frames = CopyOnWriteArrayList<String>()
    /**
     * Teardown checks isInitialized, so a test that fails before assigning the repository doesn't
     * throw a second error in stop.
     */
    private lateinit var repository: FeedRepository

    @After
    fun stop() {
        // The repository's relay connections are dropped before the server they point at is shut
        // down.
        if (::repository.isInitialized) FeedSubscriptions.disconnectAll(repository)
        relay.shutdown()
    }

    private fun relayUrl(): String {
        relay.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    frames += text
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    // Answering the client's close with a normal close completes the close
                    // handshake from the server side.
                    webSocket.close(1000, null)
                }
            })
        }
        relay.start()
        return relay.url("/").toString().replace("http:", "ws:").removeSuffix("/")
    }

    /**
     * Parses every recorded frame as a JSON array and returns the filter object at index 2 of the
     * first REQ with this subscription id, or null if none has arrived yet.
     */
    private fun feedRequest(subId: String): JSONObject? =
        frames.map(::JSONArray).firstOrNull { it.getString(0) == "REQ" && it.getString(1) == subId }?.getJSONObject(2)

    @Test
    fun aConnectedRelayGetsTheModesTimelineRequestAndTheOwnDeletionsRequest() {
        val ownerHex = "11".repeat(32)
        val (config, nostr) = walletTestServices(context)
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub(ownerHex)!!, globalShowsEveryone = true))
        repository = walletTestFeed(context, config, nostr)
        val url = relayUrl()

        repository.setFeedMode(FeedMode.ARTICLES)
        FeedSubscriptions.connectRelay(repository, url)
        // Only the deletions request is awaited. The timeline request is then read without
        // waiting, so this relies on it having arrived no later than the deletions one.
        idleMainUntil { feedRequest("del-feed-articles") != null }

        val articles = feedRequest("feed-articles")!!
        assertEquals("[1,6,30023]", articles.getJSONArray("kinds").toString())
        assertEquals(500, articles.getInt("limit"))
        val weekAgo = System.currentTimeMillis() / 1000 - 604_800
        // The allowed 60 seconds covers the time between the client building the request and this
        // assertion, with seven days being 604,800 s.
        assertTrue(Math.abs(articles.getLong("since") - weekAgo) < 60)
        val deletions = feedRequest("del-feed-articles")!!
        assertEquals("[5]", deletions.getJSONArray("kinds").toString())
        // The deletions filter is limited to the owner's hex key, the same key that was encoded as
        // the npub in the published config.
        assertEquals("[\"$ownerHex\"]", deletions.getJSONArray("authors").toString())

        // Polls: their own kind and, with no poll seen yet, no since at all.
        repository.setFeedMode(FeedMode.POLLS)
        // Frames keep accumulating across both connects; feedRequest looks frames up by
        // subscription id, so the articles frames don't interfere.
        FeedSubscriptions.connectRelay(repository, url)
        idleMainUntil { feedRequest("feed-polls") != null }
        val polls = feedRequest("feed-polls")!!
        assertEquals("[1068]", polls.getJSONArray("kinds").toString())
        assertFalse(polls.has("since"))
    }
}
