/*
 * Drives MainActivity through the feed menu to the dashboard against a loopback relay built on
 * MockWebServer, and expects a "post" figure plus a relay filter that names the followed author.
 * Setup points the feed and inbox relays at the loopback, marks the built-in relay lists as
 * blocked, stores one signed kind-1 note from ten minutes ago, and clears the dashboard's cached
 * snapshot. The UI is reached by reflecting over WindowManagerGlobal's views and reading each
 * Compose root's semantics, with the main looper run one task at a time.
 */
package unnamed

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import com.jaldafen.relay.HavenBridge
import com.jaldafen.widget.startLoopbackRelay
import java.util.Collections
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The feed menu's Dashboard entry opens the feed dashboard ("feed_dashboard"), which asks the read relays for the follows' last 24 hours and shows the figures of the answer:
 * one note of a followed author is one post.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.OwnerApp::class)
class FeedDashboardRouteTest {
    /**
     * The relay's stored events and every filter it receives. Both lists are synchronized because
     * the relay handles requests on server threads while the test reads them on the main thread.
     */
    private val server = MockWebServer()
    private val events = Collections.synchronizedList(ArrayList<JsonObject>())
    private val filters = Collections.synchronizedList(ArrayList<JsonObject>())
    /**
     * The pair comes back as "secret:public": index 0 signs the seeded note and index 1 is the
     * author the account follows.
     */
    private val author = HavenBridge.generateKeyPair()!!.split(":")

    @Before
    fun start() {
        // The relay answers a filter with the stored events whose pubkey is in its "authors" and,
        // if it has "kinds", whose kind is among them. A filter without "authors" gets nothing,
        // and kinds are compared as strings, for example "1".
        server.startLoopbackRelay(filters) { filter ->
            val authors = filter["authors"]?.jsonArray?.map { it.jsonPrimitive.content }
            val kinds = filter["kinds"]?.jsonArray?.map { it.jsonPrimitive.content }
            events.filter { e -> authors != null && e["pubkey"]!!.jsonPrimitive.content in authors &&
                (kinds == null || e["kind"]!!.jsonPrimitive.content in kinds) }.map { it.toString() }
        }
        val relay = "ws://127.0.0.1:${server.port}/"
        val app = RuntimeEnvironment.getApplication() as JaldaFenApp
        val config = app.configStore
        // The loopback is the configured feed and inbox relay, and the built-in relay lists plus
        // one more host are listed as blocked.
        config.publishConfig(config.configFlow.value.copy(feedRelays = listOf(relay), inboxRelays = listOf(relay),
            blockedRelays = NostrService.defaultRelays + RelayDefaults.relays + "wss://relay.divine.video"))
        // created_at is in seconds: now minus 600 s, well inside the last 24 hours.
        val unsigned = JsonObject(mapOf("created_at" to JsonPrimitive(System.currentTimeMillis() / 1000 - 600), "kind" to JsonPrimitive(1),
            "tags" to JsonArray(emptyList()), "content" to JsonPrimitive("a note of today")))
        events.add(Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), author[0], 0, 1)!!).jsonObject)
        // Clears the static snapshot so the dashboard loads its figures instead of showing a
        // cached one.
        FeedDashboardViewModel.cachedSnapshot = null
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Depth-first flattening, with each node listed before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(root: SemanticsNode): List<String> =
        all(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        // Reads the private mViews list of the WindowManagerGlobal singleton, which holds one root
        // view per open window in the order the windows were added.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.map { it as View }
    }

    /** The merged nodes of every window's compose root, the newest window (the menu's popup) first. */
    private fun nodes(): List<SemanticsNode> =
        windows().reversed().mapNotNull { root(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /** While the menu's popup is open the main looper is run task by task (at most 20000 tasks). */
    private fun stepUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        for (i in 0 until 20000) {
            if (done()) return
            looper.runOneTask()
        }
    }

    private fun click(what: String, match: (SemanticsNode) -> Boolean) {
        // Searched again on every call, since the semantics tree changes as looper tasks run; the
        // first match comes from the newest window.
        fun clickable() = nodes().firstOrNull { SemanticsActions.OnClick in it.config && match(it) }
        stepUntil { clickable() != null }
        (clickable() ?: error("$what: " + nodes().map { n -> n.config.getOrNull(SemanticsProperties.Text) })).config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theDashboardCountsTheFollowsPosts() {
        withActivity(MainActivity::class.java) {
            frames()
            // The account follows the author (set once the feed has started, as its follow list would be).
            (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry.feedRepository().feedAuthors.value = listOf(author[1])
            // The window count before the menu opens, which the test waits to return to once the
            // popups close.
            val shown = windows().size
            click("Switch feeds") { n -> n.config[SemanticsActions.OnClick].label == "Switch feeds" }
            click("Dashboard") { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } == listOf("Dashboard") }
            stepUntil { windows().size == shown }
            // Measures and lays out the activity's decor view before reading its unmerged tree, so
            // text that arrived since the last frame is included.
            fun root() = root(it.get().window.decorView)!!.let { r -> r.measureAndLayoutForTest(); r.semanticsOwner.unmergedRootSemanticsNode }
            val end = System.currentTimeMillis() + 20_000
            // Polls for up to 20 s of wall time, running frames and sleeping 20 ms between checks,
            // because the relay answers on other threads.
            while ("post" !in texts(root()) && System.currentTimeMillis() < end) { frames(); Thread.sleep(20) }
            assertTrue(texts(root()).toString() + filters, "post" in texts(root()))
            // The iteration is wrapped in synchronized because a synchronized list does not lock
            // its iterator by itself.
            assertTrue("$filters", synchronized(filters) { filters.any { f -> f["authors"].toString().contains(author[1]) } })
        }
    }
}
