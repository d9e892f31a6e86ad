/*
 * Tests ListingViewModel.publishListing against a loopback rig holding a mock HTTP server as the
 * Blossom mirror and a queue of frames received by a write relay. One photo file is uploaded, then
 * the signed kind-30402 event is read from the relay frames and its kind, pubkey and tags are
 * checked. The view model's error, busy and status flows must end cleared, the completion callback
 * must have run, and the toast manager must hold no message.
 */
package unnamed

import android.net.Uri
import com.jaldafen.data.model.ListingDraft
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.relay.HavenBridge
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Posting a market listing (ListingViewModel.publishListing): each photo goes to the Blossom mirror, the kind-30402
 * listing names the returned URLs and goes to the write relays, and the busy, status and error flows end cleared.
 */
@RunWith(RobolectricTestRunner::class)
class PublishListingJobTest {
    /**
     * The rig's setUp and tearDown run around each test; loop holds the context, services, owner
     * key and mock server.
     */
    private val rig = LoopbackPublishing()
    private val loop = rig.loop
    private val frames = rig.frames

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    @Test
    fun photosUploadedThenTheListingIsSignedAndSent() {
        val toast = ToastManager()
        val model = ListingViewModel(loop.context, loop.nostr, loop.blossom, toast)
        // Written to the cache directory so it can be passed to publishListing as a file Uri.
        val photo = File(loop.context.cacheDir, "bike.jpg").apply { writeBytes("a bike".toByteArray()) }
        // The lock pairs the owner's npub with its hex key, the same account that signs, so
        // publishing goes ahead.
        val lock = PostingAccount.Lock(HavenBridge.encodeNpub(loop.owner)!!, loop.owner)
        var done = false
        runBlocking {
            // The price "1,500" is expected to appear in the event as "1500" with the unit "SATS".
            model.publishListing(listOf(Uri.fromFile(photo)), ListingDraft(title = "Bike", price = "1,500"), lock) { done = true }
        }
        assertNull(model.errorMessageFlow.value)
        assertTrue(done)
        assertFalse(model.isPostingFlow.value)
        assertNull(model.statusFlow.value)

        // Waits up to 5 seconds for the upload; the !! fails the test if none arrived.
        val put = loop.server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("a bike", put.body.readUtf8())
        // The upload's X-SHA-256 header is what the expected image URL "/<sha>.jpg" is built from.
        val sha = put.getHeader("X-SHA-256")!!
        // A relay frame is a JSON array whose second element is the event object; poll waits up to
        // 10 seconds.
        val event = Json.parseToJsonElement(frames.poll(10, TimeUnit.SECONDS)!!).jsonArray[1].jsonObject
        assertEquals(30402, event["kind"]!!.jsonPrimitive.int)
        assertEquals(loop.owner, event["pubkey"]!!.jsonPrimitive.content)
        val tags = event["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }
        // The image tag must name the mirror URL built from the upload's hash, not the local file.
        assertTrue(listOf("image", loop.server.url("/$sha.jpg").toString()) in tags)
        assertTrue(listOf("price", "1500", "SATS") in tags)
        // A relay took it: no warning toast.
        assertTrue(toast.messagesFlow.value.isEmpty())
    }
}
