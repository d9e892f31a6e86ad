/*
 * Runs DivinePostJob end to end under Robolectric against three MockWebServer endpoints. The
 * loopback set-up answers 200 to everything. The mirror records the SHA-256 of each PUT body. The
 * WebSocket relay records each EVENT it is sent. setUp publishes an account config that points at
 * these servers and registers a reels feed controller before any job runs. tearDown restores
 * DivinePost.relayUrl, cancels that controller's scope and shuts every server down. A second test
 * checks hashtag splitting on its own.
 */
package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.DivinePost
import com.jaldafen.data.model.ReelsScope
import java.io.File
import java.security.MessageDigest
import java.util.Collections
import javax.inject.Provider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/**
 * Job 7 (posting a short video to diVine): the video and a thumbnail from its frame go to the
 * Blossom mirror under one account lock, a kind-34236 event with the diVine tags is signed and sent
 * straight to diVine's relay (a loopback relay here); that relay's refusal only adds a warning, the
 * video file is removed, the reels feed is reset and the job's end clears the posting state.
 */
@RunWith(RobolectricTestRunner::class)
class DivinePostJobTest {
    private val loop = LoopbackBlossom()
    private val mirror = MockWebServer()
    private val relay = MockWebServer()
    /**
     * Synchronized because the servers' dispatcher threads append while the test thread reads the
     * lists.
     */
    private val uploads = Collections.synchronizedList(mutableListOf<String>())
    private val events = Collections.synchronizedList(mutableListOf<JsonObject>())
    private var controller: ReelsFeedController? = null

    /**
     * Lowercase hex with two digits per byte, the same form the mirror returns as sha256 and the
     * test compares against the event's tags.
     */
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    @Before
    fun setUp() {
        loop.setUpOnRelayPort()
        loop.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(200)
        }
        mirror.start()
        // mirror.url("/") ends in a slash; trimming it keeps "$base/$hash" from holding a double
        // slash.
        val base = mirror.url("/").toString().trimEnd('/')
        mirror.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only PUT uploads are answered; any other method gets 404.
                if (request.method != "PUT") return MockResponse().setResponseCode(404)
                val hash = sha256(request.body.readByteArray())
                uploads.add(hash)
                // Both url and sha256 carry the body's hash, so the event's tags can be matched
                // against the recorded uploads; size is always 1, whatever was sent.
                return MockResponse().setBody("""{"url":"$base/$hash","sha256":"$hash","size":1}""")
            }
        }
        // diVine's relay: takes no event (OK false with a reason), answers every REQ with EOSE.
        relay.dispatcher = object : Dispatcher() {
            // Each connection is upgraded with its own listener, which reacts only to EVENT and
            // REQ frames.
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text) as JsonArray
                    when (frame[0].jsonPrimitive.content) {
                        "EVENT" -> {
                            val event = frame[1] as JsonObject
                            events.add(event)
                            // The OK frame echoes the event's id, so the refusal is tied to that
                            // event.
                            webSocket.send("""["OK","${event["id"]!!.jsonPrimitive.content}",false,"blocked: not on the list"]""")
                        }
                        "REQ" -> webSocket.send("""["EOSE",${frame[1]}]""")
                    }
                }
            })
        }
        relay.start()
        val relayUrl = "ws://127.0.0.1:${relay.port}"
        // relayUrl is shared mutable state on DivinePost; tearDown sets it back so other tests see
        // the wss default.
        DivinePost.relayUrl = relayUrl
        // Every relay of the account is the loopback one, so nothing leaves the machine.
        loop.store.publishConfig(
            loop.store.configFlow.value.copy(blossomMirrors = listOf(base), blastrRelays = listOf(relayUrl), inboxRelays = listOf(relayUrl)),
        )
        // The graph's reels feed (kind 74) over the same services, following nobody, so its reset asks no relay.
        val feedController = ReelsFeedController(loop.context, loop.store, loop.nostr, walletTestFeed(loop.context, loop.store, loop.nostr), UploadQueue())
        feedController.scope.value = ReelsScope.FOLLOWING
        (loop.context as JaldaFenApp).serviceRegistry.reelsFeedController = Provider<Any?> { feedController }
        controller = feedController
    }

    @After
    fun tearDown() {
        DivinePost.relayUrl = "wss://relay.divine.video"
        // Cancelling the controller's coroutine scope keeps feed work from running past the test.
        controller?.coroutineScope?.cancel()
        mirror.shutdown()
        relay.shutdown()
        loop.tearDown()
    }

    @Test
    fun aVideoIsUploadedSignedAndSentToDivine() = runBlocking {
        val bytes = "a short video".toByteArray()
        val video = File(loop.context.filesDir, "clip.mp4").apply { writeBytes(bytes) }
        val source = DataSource.toDataSource(video.absolutePath)
        // The frame is stored at 1,000,000 microseconds, the time unit MediaMetadataRetriever
        // uses, and gives the job a bitmap for the thumbnail.
        ShadowMediaMetadataRetriever.addFrame(source, 1_000_000L, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        // 6500 ms of metadata must come out as the duration tag "6" (see below): the seconds are
        // cut down, not rounded up to 7.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "6500")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280")
        val toasts = ToastManager()
        val listing = ListingViewModel(loop.context, loop.nostr, loop.blossom, toasts)
        var done = false

        // run() is called directly inside runBlocking; the trailing lambda sets done once the job
        // ends.
        DivinePostJob(listing, Media(video, "video/mp4"), "My clip", "#Cats dogs", Accounts.postingLock(loop.nostr)) { done = true }.run()

        assertNull(listing.errorMessageFlow.value)
        assertTrue(done)
        assertFalse(listing.isPostingFlow.value)
        assertNull(listing.statusFlow.value)
        // The video, then the thumbnail.
        assertEquals(2, uploads.size)
        // The video is the first PUT, so uploads[0] is its hash; uploads[1] is the thumbnail's.
        assertEquals(sha256(bytes), uploads[0])
        val event = events.single { it["kind"]!!.jsonPrimitive.int == 34236 }
        val tags = event["tags"]!!.jsonArray.map { row -> row.jsonArray.map { it.jsonPrimitive.content } }
        assertTrue(listOf("d", uploads[0]) in tags)
        assertTrue(listOf("title", "My clip") in tags)
        assertTrue(listOf("duration", "6") in tags)
        // "#Cats dogs" yields the t tags "cats" and "dogs": the leading # is dropped and case is
        // lowered.
        assertTrue(listOf("t", "cats") in tags && listOf("t", "dogs") in tags)
        val imeta = tags.single { it[0] == "imeta" }
        // The imeta row holds space-separated entries: "x" with the video hash, "dim" built from
        // the width and height metadata, and "image" with a link containing the thumbnail's hash.
        assertTrue("x ${uploads[0]}" in imeta && "dim 720x1280" in imeta && imeta.any { it.startsWith("image ") && it.contains(uploads[1]) })
        // The refusal is a warning, not an error.
        val notice = toasts.entries.value.last() as NoticeMessage
        assertTrue(notice.text.contains("diVine's relay didn't take it: blocked: not on the list"))
        assertFalse(video.exists())
        // The temporary thumbnail file in cacheDir, named with the divine_thumb_ prefix, must be
        // gone as well.
        assertTrue(loop.context.cacheDir.listFiles { _, name -> name.startsWith("divine_thumb_") }!!.isEmpty())
        // The reset feed follows nobody, so it ends at once with isEndReached true.
        assertEquals(true, controller!!.isEndReached.value)
    }

    @Test
    fun hashtagsAreSplitOnceEach() {
        // "#Cats, dogs #cats" gives cats, dogs: the text is split on commas and spaces, # is
        // stripped, case is lowered, and the second "cats" is dropped, keeping first-seen order.
        assertEquals(listOf("cats", "dogs"), DivinePost.hashtagsOf("#Cats, dogs #cats"))
    }
}
