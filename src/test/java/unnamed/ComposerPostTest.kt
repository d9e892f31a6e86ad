/*
 * Posts through ListingViewModel.publishPost against a loopback relay and a mock Blossom server,
 * then reads the next EVENT frame and checks its kind, content and tags. The completion callback
 * may run on the main looper, so awaitDone keeps idling that looper. The frame queue is then
 * polled with its own timeout.
 */
package unnamed

import android.os.Looper
import java.io.File
import java.util.concurrent.TimeUnit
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
import org.robolectric.Shadows.shadowOf

/**
 * The composer screen's Post ("compose_mode/{mode}", ComposerTopBar → ListingViewModel.publishPost)
 * for the signed-in account: a recipe goes out as a kind-30023 post with its fields; a video's
 * picked clip goes to the Blossom mirror and out as a kind-22 post naming its URL; a video with no
 * clip sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ComposerPostTest {
    private val rig = LoopbackPublishing()
    private val loop = rig.loop
    private val frames = rig.frames

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    /** Runs the main looper until [done] is set (the post's onDone) or 15 s pass. */
    private fun awaitDone(done: () -> Boolean) {
        // The deadline is 15 s, but the loop exits as soon as done() is true, so a quick post
        // costs only a few 20 ms rounds.
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Waits up to 10 s for a frame, and the !! fails the test if none arrived. Index 1 of the
     * EVENT array is the event.
     */
    private fun event() = Json.parseToJsonElement(frames.poll(10, TimeUnit.SECONDS)!!).jsonArray[1].jsonObject

    /**
     * Turns each tag array into a list of strings so that a whole tag can be matched with in.
     */
    private fun tags(event: kotlinx.serialization.json.JsonObject) =
        event["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }

    @Test
    fun aRecipeIsPostedAsALongFormPost() {
        val model = ListingViewModel(loop.context, loop.nostr, loop.blossom, ToastManager())
        var done = false
        // Traced through the expected content: "15 min" and "8" form the Prep and Serves line, and
        // each line of "flour\neggs" and "mix\nbake" becomes a bullet or a numbered step. "Serve
        // warm." becomes the Notes section. "Cake" is the title tag.
        model.publishPost(PostKind2.RECIPE, "Cake", "A plain cake", "Serve warm.", "15 min", "", "8",
            "flour\neggs", "mix\nbake") { done = true }
        awaitDone { done }
        assertTrue(done)
        assertNull(model.errorMessageFlow.value)
        assertFalse(model.isPostingFlow.value)
        val event = event()
        assertEquals(30023, event["kind"]!!.jsonPrimitive.int)
        assertEquals(loop.owner, event["pubkey"]!!.jsonPrimitive.content)
        assertTrue(listOf("title", "Cake") in tags(event))
        assertTrue(listOf("t", "recipe") in tags(event))
        assertEquals(
            "Prep: 15 min · Serves: 8\n\n## Ingredients\n- flour\n- eggs\n\n## Steps\n1. mix\n2. bake\n\n## Notes\nServe warm.",
            event["content"]!!.jsonPrimitive.content,
        )
    }

    @Test
    fun aVideosClipIsUploadedThenPosted() {
        val model = ListingViewModel(loop.context, loop.nostr, loop.blossom, ToastManager())
        val clip = File(loop.context.cacheDir, "clip.mp4").apply { writeBytes("a clip".toByteArray()) }
        // The selected clip is what the DIVINE kind uploads. The last test shows that nothing is
        // sent without one.
        model.selectedMedia.value = Media(clip, "video/mp4")
        var done = false
        model.publishPost(PostKind2.DIVINE, "", "", "Look #cats", "", "", "", "", "") { done = true }
        awaitDone { done }
        assertTrue(done)
        // The upload is the first request to the mock server, and its body is the clip's bytes.
        val put = loop.server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("a clip", put.body.readUtf8())
        // The expected URL is the server path named by the X-SHA-256 header of the upload, with a
        // .jpg suffix. Both the content and the imeta tag must name exactly this URL.
        val url = loop.server.url("/${put.getHeader("X-SHA-256")}.jpg").toString()
        val event = event()
        assertEquals(22, event["kind"]!!.jsonPrimitive.int)
        assertEquals("Look #cats\n$url", event["content"]!!.jsonPrimitive.content)
        // The imeta entries are space-joined key and value pairs: the url first, then the MIME
        // type.
        assertTrue(listOf("imeta", "url $url", "m video/mp4") in tags(event))
        assertFalse(model.isPostingFlow.value)
        assertNull(model.statusFlow.value)
    }

    @Test
    fun aVideoWithNoClipSendsNothing() {
        val model = ListingViewModel(loop.context, loop.nostr, loop.blossom, ToastManager())
        var done = false
        model.publishPost(PostKind2.DIVINE, "", "", "Look", "", "", "", "", "") { done = true }
        // This is a single idle with no waiting. With no clip the call must return without
        // starting any work, so done stays false and nothing reaches either server.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(done)
        assertFalse(model.isPostingFlow.value)
        assertEquals(0, loop.server.requestCount)
        assertTrue(frames.isEmpty())
    }
}
