/*
 * Exercises the composer's Post action through LoopbackPublishing, which supplies the context, the
 * Nostr and Blossom services, a local server, and a queue of the frames it receives. The recipe
 * test runs the action and pumps the main looper until the done callback fires. It then reads the
 * published event's kind, tags and Markdown content. The second test clears the owner and checks
 * that there is no callback, no posting flag and no server request.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.jaldafen.relay.HavenConfig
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The composer's Post button's click (ActionLambda4 kind 0): a recipe's title, summary and parts
 * go out as a kind-30023 post; with no account signed in nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ActionLambda4Test {
    private val rig = LoopbackPublishing()
    private val loop = rig.loop

    @Before
    fun setUp() = rig.setUp()

    @After
    fun tearDown() = rig.tearDown()

    /**
     * Each composer field is a Compose state. The strings become states in the order the action's
     * parameters take them.
     */
    private fun states(vararg values: String) = values.map { mutableStateOf(it) }

    @Test
    fun aRecipeGoesOutWithItsTitleSummaryAndParts() {
        val model = ListingViewModel(loop.context, loop.nostr, loop.blossom, ToastManager())
        var done = false
        val s = states("Cake", "", "A plain cake", "flour\neggs", "mix\nbake", "15 min", "", "8", "Serve warm.")
        // The lambda sets done, and it is the only signal the test has that the publish finished.
        ActionLambda4(PostKind2.RECIPE, model, { done = true; Unit }, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8]).invoke()
        // The publish completes asynchronously, so the test polls for up to 15 seconds. Each round
        // idles the main looper so that main-thread callbacks, including done, can run.
        val end = System.currentTimeMillis() + 15_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done)
        val event = Json.parseToJsonElement(rig.frames.poll(10, TimeUnit.SECONDS)!!).jsonArray[1].jsonObject
        assertEquals(30023, event["kind"]!!.jsonPrimitive.int)
        val tags = event["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }
        assertTrue(listOf("title", "Cake") in tags)
        assertTrue(listOf("summary", "A plain cake") in tags)
        // The newline-separated ingredients become one "- " item per line under an Ingredients
        // heading.
        assertTrue(event["content"]!!.jsonPrimitive.content.contains("## Ingredients\n- flour\n- eggs"))
    }

    @Test
    fun withNoAccountSignedInNothingIsSent() {
        loop.store.publishConfig(HavenConfig(ownerNpub = ""))
        val model = ListingViewModel(loop.context, loop.nostr, loop.blossom, ToastManager())
        // A media file is selected so there is something that could be uploaded. A request count
        // of 0 then shows that no upload was tried either.
        model.selectedMedia.value = Media(File(loop.context.cacheDir, "clip.mp4").apply { writeBytes("a clip".toByteArray()) }, "video/mp4")
        var done = false
        val s = states("Look", "cats", "", "", "", "", "", "", "")
        ActionLambda4(PostKind2.DIVINE, model, { done = true; Unit }, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8]).invoke()
        // A single idle runs whatever the action posted to the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(done)
        assertFalse(model.isPostingFlow.value)
        assertEquals(0, loop.server.requestCount)
    }
}
