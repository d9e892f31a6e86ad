/*
 * Starts a loopback relay on a MockWebServer that returns one kind 1 note for a filter whose #t is
 * exactly okapi. It points the feed and inbox relays at that relay, blocks the default relays,
 * moves a NavHost from feed to hashtag/okapi, and polls the screen's semantics until the note's
 * text appears. Then it checks that the tag heading and the note are shown, and that the tag
 * filter asked only for kind 1.
 */
package unnamed

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.widget.startLoopbackRelay
import java.time.Duration
import java.util.Collections
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A hashtag opened as the links open it ("hashtag/" + the tag): the route's screen asks the read relays (a loopback
 * relay, the built-in public relays blocked) for the notes tagged with it and lists them.
 */
@RunWith(RobolectricTestRunner::class)
class HashtagRouteTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val server = MockWebServer()
    /**
     * The relay adds each filter it receives from its own threads, so the list is synchronized.
     */
    private val filters: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    @After
    fun stop() {
        server.shutdown()
    }

    /**
     * Collects text from a node and all its descendants, since the unmerged tree keeps child texts
     * apart.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun theHashtagRouteListsTheRelaysNotesTaggedWithIt() {
        // A kind 1 note tagged t okapi, whose content holds the text the check looks for.
        val tagged = """{"id":"${"7".repeat(64)}","pubkey":"${"6".repeat(64)}","created_at":100,"kind":1,"tags":[["t","okapi"]],"content":"Okapis at dawn #okapi","sig":"${"0".repeat(128)}"}"""
        server.startLoopbackRelay(filters) { filter ->
            if (filter["#t"]?.jsonArray?.map { it.jsonPrimitive.content } == listOf("okapi")) listOf(tagged) else emptyList()
        }
        val relay = "ws://127.0.0.1:${server.port}/"
        val config = registry.configStore.get() as ConfigStore2
        // Blocking NostrService.defaultRelays keeps the screen's queries on the loopback relay.
        config.publishConfig(config.configFlow.value.copy(feedRelays = listOf(relay), inboxRelays = listOf(relay), blockedRelays = NostrService.defaultRelays))
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                val navController = rememberNavController()
                // NavHostContent is a composable lambda, called here with the current composer and
                // feed as the start route.
                NavHostContent(navController, "feed", null, null, null, null, null).invoke(currentComposer, 0)
                // The route is opened after the first composition, the way a hashtag link opens
                // it.
                LaunchedEffect(navController) { navController.navigate("hashtag/okapi") }
            }
            var shown: List<String> = emptyList()
            // Relay traffic arrives on other threads, so the loop runs up to 150 times, each time
            // moving the main looper on 50 ms and sleeping 20 ms.
            for (i in 0 until 150) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
                shown = texts(root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
                if (shown.any { it.contains("Okapis at dawn") }) break
            }
            assertTrue(shown.toString(), "#okapi" in shown)
            assertTrue(shown.toString(), shown.any { it.contains("Okapis at dawn") })
            // The first filter with a #t field is the hashtag query, and its kinds list holds only
            // 1.
            assertEquals(listOf("1"), filters.first { it["#t"] != null }["kinds"]!!.jsonArray.map { it.jsonPrimitive.content })
        }
    }
}
