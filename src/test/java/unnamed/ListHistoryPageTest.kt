/*
 * Runs the lists page's Compose UI inside an activity against mock relays and taps through it by
 * its semantics texts. Two remote relays play the user's relays, and the device relay serves every
 * kept version. Every relay answers each REQ from a fixed list, and only the device relay keeps
 * the EVENTs it is sent. Each test sets up the servers, the config and the page's OwnerState, taps
 * until a restore is sent, and then checks the restored list in stored.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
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

/**
 * The vault's lists page: the follow list's kept versions read from the device relay, an older one
 * picked, its change shown and restored through the page's button; the device relay gets it back,
 * one second newer than the newest.
 */
@RunWith(RobolectricTestRunner::class)
class ListHistoryPageTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The owner's secret paired with the owner's public key.
     */
    private val owner = HavenBridge.generateKeyPair()!!.split(":").let { it[0] to it[1] }
    private val kept = "a".repeat(64)
    private val lost = "b".repeat(64)
    private val added = "c".repeat(64)
    private val host = InetAddress.getLocalHost()
    private val remotes = listOf(MockWebServer(), MockWebServer())
    private val device = MockWebServer()
    /**
     * The EVENTs the device relay received, in order; the list is filled on server threads.
     */
    private val stored = CopyOnWriteArrayList<JsonObject>()
    private lateinit var service: NostrService

    @After
    fun stop() {
        service.scopeHolder.cancel()
        // The tests switch the relay service's running flag on; it is reset here so each test
        // starts with it off.
        RelayForegroundService.running.value = false
        closeAllRelayRequests()
        remotes.forEach { it.shutdown() }
        device.shutdown()
    }

    private fun follows(createdAt: Long, vararg keys: String): JsonObject {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(3),
            "tags" to JsonArray(keys.map { JsonArray(listOf(JsonPrimitive("p"), JsonPrimitive(it))) }),
            "content" to JsonPrimitive(""),
        ))
        return Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), owner.first, 0, 1)!!).jsonObject
    }

    /** A relay that answers each REQ with [events] and keeps each EVENT it is sent. */
    private fun relay(server: MockWebServer, events: List<JsonObject>) {
        // A dispatcher, unlike a response queue, upgrades any number of connections.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    val frame = Json.parseToJsonElement(text).jsonArray
                    when (frame[0].jsonPrimitive.content) {
                        "REQ" -> {
                            val sub = frame[1].jsonPrimitive.content
                            // Every REQ gets all of events, whatever its filter says, followed by
                            // EOSE.
                            events.forEach { webSocket.send("""["EVENT","$sub",$it]""") }
                            webSocket.send("""["EOSE","$sub"]""")
                        }
                        "EVENT" -> {
                            val event = frame[1].jsonObject
                            // An identity check, so only the device relay keeps what it is sent,
                            // while every relay still acknowledges.
                            if (server === device) stored.add(event)
                            // event["id"] prints with its quotes, so the OK frame stays valid
                            // JSON.
                            webSocket.send("""["OK",${event["id"]},true,""]""")
                        }
                    }
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                }
            })
        }
    }

    /**
     * Lists the node and all its descendants depth first, each node before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Collects every text of every node in the unmerged tree, so a button's label shows up as its
     * own entry.
     */
    private fun texts(root: SemanticsNode): List<String> =
        all(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tap(root: SemanticsNode, text: String) {
        // Takes the first node showing exactly this text; first throws if no such node is shown
        // yet.
        var node: SemanticsNode? = all(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // Climbs from the text node to the nearest ancestor that has a click action, because a
        // label can sit below the clickable node.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Pumps frames until done holds or ten seconds pass; on a timeout it returns without error,
     * and the check that follows then fails.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) frames()
    }

    @Test
    fun anOlderFollowListIsPickedAndRestored() {
        val now = System.currentTimeMillis() / 1000
        // The older list is two hours old with kept and lost; the newest is ten minutes old with
        // kept and added.
        val older = follows(now - 7200, kept, lost)
        val newest = follows(now - 600, kept, added)
        // The user's two relays (a newest list is trusted when at least two of them answer), named by the host's own name.
        remotes.forEach { relay(it, listOf(newest)); it.start(host, 0) }
        // The device relay holds both versions, newest first.
        relay(device, listOf(newest, older))
        device.start(InetAddress.getLoopbackAddress(), 0)
        // Marked as running here; stop clears the flag again.
        RelayForegroundService.running.value = true
        val (config, hub) = walletTestServices(app)
        service = hub
        config.publishConfig(HavenConfig(ownerNpub = owner.second, ownerHexKey = owner.first, relayPort = device.port, feedRelays = emptyList()))
        hub.pubkeyRelaysFlow.update { it + (owner.second to remotes.map { "ws://${host.hostName}:${it.port}/" }) }
        // The page's state wraps a repository built on the same config and hub.
        val page = OwnerState(ListBackupRepository(app, config, hub, walletTestFeed(app, config, hub)))

        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent { listHistoryScreen(page) {} }
            // The root is read again on each call, so every lookup sees the current tree.
            fun root() = root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
            // The device relay holds two versions of the follow list.
            until { "follows · 2 kept" in texts(root()) }
            tap(root(), "follows · 2 kept")
            until { "Restore" in texts(root()) }
            tap(root(), "Restore")
            until { "Restore this version" in texts(root()) }
            // Restoring the older list over the newest brings back lost and takes out added, so 1
            // and 1.
            assertTrue(texts(root()).toString(), "Restoring this version brings back 1 and takes out 1 entries." in texts(root()))
            tap(root(), "Restore this version")
            until { "Restored." in texts(root()) }
            assertTrue(texts(root()).toString(), "Restored." in texts(root()))
        }

        val restored = stored.last()
        assertEquals(owner.second, restored["pubkey"]!!.jsonPrimitive.content)
        // Dated the newest list's created_at plus one.
        assertEquals(now - 600 + 1, restored["created_at"]!!.jsonPrimitive.content.toLong())
        val tags = restored["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }
        assertEquals(listOf(kept, lost), tags.filter { it[0] == "p" }.map { it[1] })
    }
    /**
     * A follow list wiped by a version this device didn't publish: the lists page shows its notice, whose
     * Recover opens the restore of the version from before, and restoring it sends that list back.
     */
    @Test
    fun aWipedFollowListShowsItsNoticeAndRecovers() {
        val now = System.currentTimeMillis() / 1000
        val before = follows(now - 7200, kept, lost)
        // The wiping version has no p tags; only the device relay still holds the version before
        // it.
        val wiped = follows(now - 600)
        remotes.forEach { relay(it, listOf(wiped)); it.start(host, 0) }
        relay(device, listOf(wiped, before))
        device.start(InetAddress.getLoopbackAddress(), 0)
        RelayForegroundService.running.value = true
        val (config, hub) = walletTestServices(app)
        service = hub
        config.publishConfig(HavenConfig(ownerNpub = owner.second, ownerHexKey = owner.first, relayPort = device.port, feedRelays = emptyList()))
        hub.pubkeyRelaysFlow.update { it + (owner.second to remotes.map { "ws://${host.hostName}:${it.port}/" }) }
        val page = OwnerState(ListBackupRepository(app, config, hub, walletTestFeed(app, config, hub)))
        // The notice's day, computed from the wiping version's time in milliseconds and formatted
        // as d MMM in the default locale, as the page is expected to show it.
        val day = java.text.SimpleDateFormat("d MMM", java.util.Locale.getDefault()).format(java.util.Date((now - 600) * 1000L))

        withActivity(EntryActivity::class.java) { controller ->
            controller.get().setContent { listHistoryScreen(page) {} }
            fun root() = root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
            until { "Recover" in texts(root()) }
            // The count goes from the two keys in before to none in wiped.
            assertTrue(texts(root()).toString(), "Your follows went from 2 to 0 on $day." in texts(root()))
            tap(root(), "Recover")
            until { "Restore this version" in texts(root()) }
            // Restored over the empty list, both keys come back and none are removed.
            assertTrue(texts(root()).toString(), "Restoring this version brings back 2 and takes out 0 entries." in texts(root()))
            tap(root(), "Restore this version")
            until { "Restored." in texts(root()) }
        }

        val tags = stored.last()["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } }
        // The restored list carries the p tags of before, in their order.
        assertEquals(listOf(kept, lost), tags.filter { it[0] == "p" }.map { it[1] })
    }
}
