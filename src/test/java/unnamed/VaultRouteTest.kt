/*
 * Tests the dashboard route in four ways: loading the vault's events from a fake local relay run
 * on a MockWebServer, sorting events onto pages by kind, opening a deep-linked note that no page
 * holds on its own route, and the Your vault card's auto-start switch. The loading test takes the
 * VaultViewModel from the ku1 component's view-model map, raises the relay-ready flag, and then
 * idles the main looper until the events and the loaded flag arrive. The screen tests compose
 * NavHostContent in an EntryActivity and read the semantics tree. stop() resets the shared flows,
 * disconnects the model's two clients and shuts down the server.
 */
package unnamed

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.VaultMode
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.service.NostrEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.net.InetAddress

/** The "dashboard" route: the vault loads its notes from the local relay through the VaultViewModel that the route's view-model component makes. */
@RunWith(RobolectricTestRunner::class)
class VaultRouteTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp
    private val owner = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
    /**
     * JUnit creates a new instance for each test, so each test starts with its own server and an
     * empty response queue.
     */
    private val server = MockWebServer()
    /**
     * Only the loading test sets this; stop() uses it to disconnect the model's relay clients.
     */
    private var model: VaultViewModel? = null

    @After
    fun stop() {
        // These holders are reached through shared objects, so values left here could carry into
        // other tests in the same process.
        SharedStateHolder.stateFlow.value = null
        RelayForegroundService.ready.value = false
        model?.let { m -> m.relayClientA?.disconnect(); m.relayClientB?.disconnect() }
        closeAllRelayRequests()
        server.shutdown()
    }

    /**
     * Builds an event signed as the owner: HavenBridge signs the unsigned JSON with the owner's
     * hex key, and the returned JSON, id included, is parsed back into an object.
     */
    private fun event(createdAt: Long, kind: Int, text: String): JsonObject {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(kind),
            "tags" to JsonArray(emptyList()),
            "content" to JsonPrimitive(text),
        ))
        // The !! fails the test if signing returns null.
        return Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), owner.first, 0, 1)!!).jsonObject
    }

    @Test
    fun theDashboardLoadsTheVaultFromTheLocalRelay() {
        // Seconds since the epoch; the events are dated 100 s and 200 s ago, so the note is newer
        // than the article.
        val now = System.currentTimeMillis() / 1000
        val vault = listOf(event(now - 100, 1, "a note in the vault"), event(now - 200, 30023, "an article"))
        // The vault's outbox and inbox connections each get the vault's events and EOSE on their REQ.
        repeat(2) {
            server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    // Only REQ frames get an answer: each vault event is sent under the request's
                    // subscription id, followed by EOSE; other frames are ignored.
                    if (frame[0].jsonPrimitive.content == "REQ") {
                        val sub = frame[1].jsonPrimitive.content
                        vault.forEach { webSocket.send("""["EVENT","$sub",$it]""") }
                        webSocket.send("""["EOSE","$sub"]""")
                    }
                }

                // Answers the client's close with status 1000, so the connection ends from both
                // sides.
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            }))
        }
        // Port 0 lets the system pick a free port; server.port reads it back for the config.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val config = app.serviceRegistry.configStore.get() as ConfigStore2
        // Both relayPort and nostrURL point at the mock, and feedRelays is empty, so no other feed
        // relay is configured.
        config.publishConfig(HavenConfig(
            ownerNpub = owner.second, ownerHexKey = owner.first, relayPort = server.port,
            nostrURL = "ws://127.0.0.1:${server.port}", feedRelays = emptyList(),
        ))

        // The route's view model, as the entry's Hilt factory gets it from the view-model component.
        val component = ku1(app.serviceRegistry, SavedStateHandle())
        // Checks that the view model is registered in the component's list before it is fetched
        // from the map.
        assertTrue(VaultViewModel::class.java in ku1.VIEW_MODELS)
        // getValue throws if the map has no entry for this class.
        val made: ViewModel = component.getHiltViewModelMap().getValue(VaultViewModel::class.java).get()
        val vm = made as VaultViewModel
        model = vm

        // The relay accepting connections connects the dashboard (VaultViewModel's ready collector).
        RelayForegroundService.ready.value = true
        // Waits for the event count and for the loaded flag, so the assertions below do not race
        // with loading.
        idleMainUntil { vm.loadedEvents.value.size == 2 && vm.notesLoaded.value }
        // The expected order is the order of the vault list, which is both the send order and
        // newest first.
        assertEquals(vault.map { it["id"]!!.jsonPrimitive.content }, vm.loadedEvents.value.map(NostrEvent::id))
        assertTrue(vm.notesLoaded.value)
        // vaultPageEvents sorts by kind: kind 1 goes to the notes page and 30023 to the articles
        // page.
        assertEquals(listOf("a note in the vault"), vaultPageEvents(VaultMode.NOTES, vm.loadedEvents.value).map(NostrEvent::content))
        assertEquals(listOf("an article"), vaultPageEvents(VaultMode.ARTICLES, vm.loadedEvents.value).map(NostrEvent::content))
    }

    @Test
    fun eachPageListsItsOwnKinds() {
        // Every event has the same author and time, and its id is also its content, so each id
        // names the case under test.
        fun ev(id: String, kind: Int, tags: List<List<String>> = emptyList()) = NostrEvent(id, "aa".repeat(32), 1L, kind, tags, id, "")
        // The "pic" event is kind 1 with an imeta tag, which is why the asserts below show it on
        // both the notes and media pages.
        val events = listOf(ev("note", 1), ev("repost", 6), ev("pic", 1, listOf(listOf("imeta", "url https://x/y.png"))),
            ev("article", 30023), ev("highlight", 9802), ev("like", 7), ev("zap", 9735), ev("contacts", 3))
        // Kinds 1 and 6 count as notes here, while the contacts event (kind 3) appears on none of
        // the pages checked, and the followers page takes nothing from this list.
        assertEquals(listOf("note", "repost", "pic"), vaultPageEvents(VaultMode.NOTES, events).map(NostrEvent::id))
        assertEquals(listOf("pic"), vaultPageEvents(VaultMode.MEDIA, events).map(NostrEvent::id))
        assertEquals(listOf("article"), vaultPageEvents(VaultMode.ARTICLES, events).map(NostrEvent::id))
        assertEquals(listOf("highlight"), vaultPageEvents(VaultMode.HIGHLIGHTS, events).map(NostrEvent::id))
        assertEquals(listOf("like"), vaultPageEvents(VaultMode.LIKES, events).map(NostrEvent::id))
        assertEquals(listOf("zap"), vaultPageEvents(VaultMode.ZAPS, events).map(NostrEvent::id))
        assertEquals(emptyList<String>(), vaultPageEvents(VaultMode.FOLLOWERS, events).map(NostrEvent::id))
    }

    @Test
    fun aDeepLinksNoteThatTheVaultNeverShowsOpensOnItsOwnRoute() {
        // A deep link's focus (WidgetRefreshAction leaves it in SharedStateHolder and selects the
        // dashboard) on a note that no vault page holds.
        val id = "f".repeat(64)
        // The request is placed before the screen composes, so the dashboard finds it on its first
        // read.
        SharedStateHolder.stateFlow.value = RelayFocusRequest("mention", id)
        // The thread the route opens asks no built-in public relay.
        val config = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry.configStore.get() as ConfigStore2
        // copy keeps the rest of the current config and only sets the blocked list to every
        // default relay.
        config.publishConfig(config.configFlow.value.copy(blockedRelays = NostrService.defaultRelays))
        withActivity(EntryActivity::class.java) { controller ->
            var nav: NavHostController? = null
            controller.get().setContent {
                // The controller is kept so the test can read the back stack after the route
                // navigates.
                val router = rememberNavController()
                nav = router
                NavHostContent(router, "dashboard", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            // The dashboard takes the request at once, then looks for the note 40 times, 250 ms apart.
            assertNull(SharedStateHolder.stateFlow.value)
            // A 20 s wall-clock cap bounds the wait; each pass advances the main looper by 50 ms
            // and sleeps briefly so background work can move on.
            val until = System.currentTimeMillis() + 20_000
            while (nav!!.currentBackStackEntry?.arguments?.getString("noteId") != id && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            // The check compares the destination's route template, while the filled-in id was
            // checked in the loop's condition.
            assertEquals("note/{noteId}", nav!!.currentDestination?.route)
        }
    }

    /**
     * Collects a node's texts and then its descendants' texts, depth first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Returns the first node in pre-order that has a toggleable state; the test treats that node
     * as the auto-start switch.
     */
    private fun toggle(node: SemanticsNode): SemanticsNode? =
        node.takeIf { SemanticsProperties.ToggleableState in it.config } ?: node.children.firstNotNullOfOrNull { toggle(it) }

    @Test
    fun theYourVaultCardListsThePagesAndItsSwitchTurnsTheRelaysAutoStartOff() {
        val config = app.serviceRegistry.configStore.get() as ConfigStore2
        // Auto-start is turned on, so the switch should start in the On state.
        config.publishConfig(HavenConfig(ownerNpub = owner.second, ownerHexKey = owner.first, autoStartRelay = true))
        assertTrue(VaultListViewModel::class.java in ku1.VIEW_MODELS)
        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent {
                NavHostContent(rememberNavController(), "dashboard", null, null, null, null, null).invoke(currentComposer, 0)
            }
            frames()
            val rootNode = root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
            val shown = texts(rootNode)
            // Every page in YOUR_VAULT_PAGES must show its display name somewhere in the tree.
            for (page in YOUR_VAULT_PAGES) assertTrue("${page.displayName} in $shown", page.displayName in shown)
            assertTrue("Start the relay automatically" in shown)
            val switch = toggle(rootNode)!!
            assertEquals(ToggleableState.On, switch.config[SemanticsProperties.ToggleableState])
            // The click writes to the config store, and the next line reads the store straight
            // away, without drawing further frames.
            switch.config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals(false, config.configFlow.value.autoStartRelay)
        }
    }
}
