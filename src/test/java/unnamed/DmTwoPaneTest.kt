/*
 * On a 1000 dp by 800 dp window, serves a peer's signed kind-4 message from a loopback
 * MockWebServer relay, points the account at it, and opens "dm_inbox" in a real activity. The test
 * waits for the message text, then checks that the manager holds one conversation, with the peer.
 * Clicking the row must show the peer's shortened key while the route stays "dm_inbox". Clicking
 * that chip must navigate to "dm_thread/{pubkey}" with the peer as the argument. The
 * NavHostController is captured from inside composition so the test can read the back stack.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import android.os.Looper
import java.net.InetAddress
import java.time.Duration
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The conversations on a wide window (ComposeUtils2.ConversationScaffold from the "dm_inbox" route):
 * a peer's message makes a row in the list pane; the row selects the peer, whose chip
 * (PubkeyChip) shows in the detail pane and opens the chat ("dm_thread/{pubkey}").
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h800dp")
class DmTwoPaneTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val server = MockWebServer()

    /**
     * Cancels the coroutines the manager launched and frees the server's port; no service is
     * started in this class, so the relay service's flows are left alone.
     */
    @After
    fun stop() {
        (registry.directMessageManager.get() as DirectMessageManager).coroutineScope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()
        server.shutdown()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** Runs the main looper on, frame time included, until [done] holds (ten seconds at most). */
    private fun framesUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Checks children first and returns the deepest node with an OnClick action whose subtree text
     * holds the label, or null if there is none.
     */
    private fun clickable(node: SemanticsNode, label: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, label) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && label in texts(it) }

    @Test
    fun aRowSelectsThePeerWhoseChipOpensTheChat() {
        // Splits at the colon into the secret and the public hex key; the account keeps both in
        // its config below.
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val (peerSecret, peer) = HavenBridge.generateKeyPair()!!.split(":")
        // Dated a minute in the past, NIP-04 encrypted from the peer to the account, and addressed
        // to the account by its p tag.
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(System.currentTimeMillis() / 1000 - 60), "kind" to JsonPrimitive(4),
            "tags" to JsonArray(listOf(JsonArray(listOf(JsonPrimitive("p"), JsonPrimitive(pubkey))))),
            "content" to JsonPrimitive(HavenBridge.encryptNIP04("hello from a peer", pubkey, peerSecret)),
        ))
        // Signed with the peer's secret, so the peer is the event's author, and the test expects
        // the peer's key as the conversation's id.
        val dm = HavenBridge.mineAndSignEvent(unsigned.toString(), peerSecret, 0, 1)!!
        // The relay answers every subscription that asks for kind 4 with the peer's message.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    if (frame[0].jsonPrimitive.content != "REQ") return
                    val sub = frame[1].jsonPrimitive.content
                    // Filters start at index 2, after "REQ" and the subscription id; a numeric 4
                    // in "kinds" has the content "4".
                    val asksForDms = frame.drop(2).any { f -> (f as JsonObject)["kinds"]?.jsonArray?.any { it.jsonPrimitive.content == "4" } == true }
                    if (asksForDms) webSocket.send("""["EVENT","$sub",$dm]""")
                    webSocket.send("""["EOSE","$sub"]""")
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            })
        }
        server.start(InetAddress.getByName("127.0.0.2"), 0)
        val relay = "ws://127.0.0.2:${server.port}/"
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(ownerNpub = HavenBridge.encodeNpub(pubkey)!!, ownerHexKey = secret,
            feedRelays = listOf(relay), inboxRelays = listOf(relay), blockedRelays = NostrService.defaultRelays))

        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val navController = rememberNavController()
                // Set from inside setContent because the controller exists only in composition.
                router = navController
                NavHostContent(navController, "feed", null, null, null, null, null).invoke(currentComposer, 0)
                LaunchedEffect(navController) { navController.navigate("dm_inbox") }
            }
            val root = { root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode }
            // The decrypted text appearing means the event arrived and was decrypted with the
            // account's secret.
            framesUntil { "hello from a peer" in texts(root()) }
            assertEquals(listOf(peer), (registry.directMessageManager.get() as DirectMessageManager).conversations.value.map { it.id })

            // Before a row is picked the detail pane shows the empty placeholder, and no chip.
            val chip = peer.take(12) + "…" + peer.takeLast(4)
            // For a 64-character key, the chip label is 12 characters, an ellipsis and 4
            // characters, 17 in all.
            assertTrue(chip !in texts(root()))
            clickable(root(), "hello from a peer")!!.config[SemanticsActions.OnClick].action!!.invoke()
            framesUntil { chip in texts(root()) }
            // On the wide window the row selects the peer in place, and the route has not changed.
            assertEquals("dm_inbox", router?.currentBackStackEntry?.destination?.route)
            clickable(root(), chip)!!.config[SemanticsActions.OnClick].action!!.invoke()
            // destination.route reports the route pattern, not the filled path, so the peer
            // argument is checked on its own below.
            framesUntil { router?.currentBackStackEntry?.destination?.route == "dm_thread/{pubkey}" }
            assertEquals("dm_thread/{pubkey}", router?.currentBackStackEntry?.destination?.route)
            assertEquals(peer, router?.currentBackStackEntry?.arguments?.getString("pubkey"))
        }
    }
}
