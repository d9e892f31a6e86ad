/*
 * Renders NavHostContent starting at "feed", navigates to "relay", and reads the semantics tree of
 * the device relay's screen. The first test sets RelayForegroundService's statusFlow and ready,
 * then changes them and the config's relayPort while the screen is up. It checks the status text,
 * "Taking connections" and, after a tap on "Relay details", the port. The second test points
 * relayPort at a MockWebServer relay that answers each COUNT according to the kinds asked. It
 * checks the storage breakdown rows and the Notes kind rows shown on a tap. The service's status
 * and ready values are saved when the instance is built and restored after each test.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.RelayForegroundService
import kotlinx.serialization.json.Json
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The "relay" route draws the device relay's screen: the relay service's state, whether the relay
 * takes connections, and after its
 * actions section's "Relay details" (RelayDetailsLambda 0, PaddingFactory.section) the relay's port,
 * both followed while the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class LocalRelayScreenTest {
    /**
     * Read while JUnit builds the test instance, before the test changes them, so restore can put
     * them back.
     */
    private val status = RelayForegroundService.statusFlow.value
    private val ready = RelayForegroundService.ready.value

    @After
    fun restore() {
        RelayForegroundService.statusFlow.value = status
        RelayForegroundService.ready.value = ready
    }

    /**
     * Gathers the texts of a node and, recursively, of all its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Lists the node and all its descendants, depth first, so a clickable row can be found
     * anywhere in the tree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun theRelayRouteShowsTheRelaysStateAndItsDetails() {
        val config = (RuntimeEnvironment.getApplication() as JaldaFenApp).configStore
        RelayForegroundService.statusFlow.value = RelayState.IDLE
        RelayForegroundService.ready.value = false
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                val navController = rememberNavController()
                NavHostContent(navController, "feed", null, null, null, null, null).invoke(currentComposer, 0)
                // The effect runs after the first composition, so the nav graph exists when
                // "relay" is navigated to.
                LaunchedEffect(navController) { navController.navigate("relay") }
            }
            // The unmerged tree keeps child nodes apart, so texts inside clickable rows stay
            // visible to texts().
            fun root() = root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
            // Runs frames at most 20 times, stopping early once "Relay details" shows.
            repeat(20) { if ("Relay details" !in texts(root())) frames() }
            // The screen keeps following the relay's store, its state and the config once it shows (RelayConfigLoader 0, 1 and 2).
            RelayForegroundService.ready.value = true
            RelayForegroundService.statusFlow.value = RelayState.RUNNING
            // A relayPort of 4871 should later appear as "Port: 4871" in the details.
            config.publishConfig(config.configFlow.value.copy(relayPort = 4871))
            repeat(20) { if ("Status: RUNNING" !in texts(root())) frames() }
            assertTrue(texts(root()).toString(), "Status: RUNNING" in texts(root()))
            assertTrue(texts(root()).toString(), "Taking connections" in texts(root()))
            // The row whose one text is "Relay details" and that has a click action.
            val details = nodes(root()).first { SemanticsActions.OnClick in it.config && texts(it) == listOf("Relay details") }
            details.config[SemanticsActions.OnClick].action!!.invoke()
            frames()
            val port = "Port: 4871"
            assertTrue(texts(root()).toString(), port in texts(root()))
        }
    }

    /**
     * Below the details, the relay route draws the storage breakdown (StorageBreakdownContent over the app's
     * MediaCacheService, whose scan asks the device relay, here a loopback relay, for COUNTs by kind): the events
     * stored, the Notes category with its count, and, on a tap, its kind rows (VaultModeContent 0); then the media
     * files and the cache rows.
     */
    @Test
    fun theRelayRouteShowsTheStorageBreakdown() {
        val config = (RuntimeEnvironment.getApplication() as JaldaFenApp).configStore
        RelayForegroundService.statusFlow.value = RelayState.IDLE
        RelayForegroundService.ready.value = false
        val relay = MockWebServer()
        // Every request is upgraded to a WebSocket, so any connection the app opens to this port
        // is served.
        relay.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    // Frames other than COUNT are ignored.
                    if (frame[0].jsonPrimitive.content != "COUNT") return
                    // Takes the kinds of the first filter at index 2; a frame with no filter or no
                    // kinds gives an empty list.
                    val kinds = (frame.getOrNull(2) as? JsonObject)?.get("kinds")?.jsonArray?.map { it.jsonPrimitive.int }.orEmpty()
                    // No kinds gives 7, a list with kind 1 gives 5, otherwise one with kind 6
                    // gives 2, and anything else gives 0; e.g. kinds [1, 6] gives 5 because kind 1
                    // is checked first.
                    val count = when {
                        kinds.isEmpty() -> 7
                        1 in kinds -> 5
                        6 in kinds -> 2
                        else -> 0
                    }
                    // frame[1] is the JSON element itself, so the subscription id goes back with
                    // its quotes.
                    webSocket.send("""["COUNT",${frame[1]},{"count":$count}]""")
                }
            })
        }
        relay.start()
        try {
            // Pointing relayPort at this server with useExternalRelay off is what sends the
            // storage scan's COUNTs here.
            config.publishConfig(config.configFlow.value.copy(relayPort = relay.port, useExternalRelay = false))
            withActivity(EntryActivity::class.java) { controller ->
                controller.get().setContent {
                    val navController = rememberNavController()
                    NavHostContent(navController, "feed", null, null, null, null, null).invoke(currentComposer, 0)
                    LaunchedEffect(navController) { navController.navigate("relay") }
                }
                fun root() = root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
                // A 20-second wall-clock bound, with frames and 20 ms sleeps in between, because
                // the COUNT replies arrive on the server's own threads.
                val end = System.currentTimeMillis() + 20_000
                while ("Notes" !in texts(root()) && System.currentTimeMillis() < end) {
                    frames()
                    Thread.sleep(20)
                }
                assertTrue(texts(root()).toString(), "Events stored" in texts(root()))
                assertTrue(texts(root()).toString(), "Notes" in texts(root()))
                assertTrue(texts(root()).toString(), "Media files" in texts(root()))
                assertTrue(texts(root()).toString(), "Cache" in texts(root()))
                // The first clickable node whose texts include "Notes".
                val notes = nodes(root()).first { SemanticsActions.OnClick in it.config && "Notes" in texts(it) }
                notes.config[SemanticsActions.OnClick].action!!.invoke()
                frames()
                assertTrue(texts(root()).toString(), "Short notes" in texts(root()))
                // The kind 6 row may read "Kind 6" or the name NostrKinds.kindNames gives for 6;
                // either passes.
                assertTrue(texts(root()).toString(), "Kind 6" in texts(root()) || (NostrKinds.kindNames[6] as String?) in texts(root()))
            }
        } finally {
            // Shuts the relay down even when an assertion has failed.
            relay.shutdown()
        }
    }
}
