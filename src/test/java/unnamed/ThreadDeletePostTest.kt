package unnamed

import android.content.Intent
import android.net.Uri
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A reply card of the account's own in a thread: its menu's Delete Post asks for a confirmation, and the confirmation
 * takes the note out of the feed's notes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.OwnerApp::class)
class ThreadDeletePostTest {
    private val server = MockWebServer()
    /**
     * Every event signed by the test goes here, and the relay answers from this list; filters
     * collects each filter the relay received.
     */
    private val events = Collections.synchronizedList(ArrayList<JsonObject>())
    private val filters = Collections.synchronizedList(ArrayList<JsonObject>())
    /**
     * The generated pair is split on ':'; index 0 is passed as the signing secret and index 1 is
     * encoded as the account npub.
     */
    private val keys = HavenBridge.generateKeyPair()!!.split(":")

    @Before
    fun start() {
        server.startLoopbackRelay(filters) { filter ->
            val ids = filter["ids"]?.jsonArray?.map { it.jsonPrimitive.content }
            val tagged = filter["#e"]?.jsonArray?.map { it.jsonPrimitive.content }
            // As a relay does, a filter's since leaves out the older events (the thread's live replies ask from now on).
            val since = filter["since"]?.jsonPrimitive?.content?.toLong() ?: 0L
            // A filter must name ids or #e tags to match anything, so broader asks get an empty
            // answer; otherwise every condition given must hold.
            events.filter { e -> (ids == null || e["id"]!!.jsonPrimitive.content in ids) && e["created_at"]!!.jsonPrimitive.content.toLong() >= since &&
                (tagged == null || e["tags"]!!.jsonArray.any { t -> t.jsonArray[0].jsonPrimitive.content == "e" && t.jsonArray[1].jsonPrimitive.content in tagged }) &&
                (ids != null || tagged != null)
            }.map { it.toString() }
        }
        val relay = "ws://127.0.0.1:${server.port}/"
        val npub = HavenBridge.encodeNpub(keys[1])!!
        val config = (RuntimeEnvironment.getApplication() as JaldaFenApp).configStore
        // With the default relays listed as blocked, the loopback server is the one relay
        // configured for feed and inbox.
        config.publishConfig(config.configFlow.value.copy(ownerNpub = npub, activeAccountNpub = npub, feedRelays = listOf(relay),
            inboxRelays = listOf(relay), blockedRelays = NostrService.defaultRelays))
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Builds a kind-1 note at created_at 100 with the given tags, signs it with the test key,
     * stores it for the relay and returns its id. Because the time is fixed at 100, any filter
     * with a later since leaves these notes out.
     */
    private fun signed(content: String, tags: List<List<String>> = emptyList()): String {
        val unsigned = JsonObject(mapOf("created_at" to JsonPrimitive(100), "kind" to JsonPrimitive(1),
            "tags" to JsonArray(tags.map { t -> JsonArray(t.map(::JsonPrimitive)) }), "content" to JsonPrimitive(content)))
        val event = Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), keys[0], 0, 1)!!).jsonObject
        events.add(event)
        return event["id"]!!.jsonPrimitive.content
    }

    /**
     * Reads WindowManagerGlobal's private mViews list by reflection to reach every attached
     * window, including popup menus and dialogs outside the activity's decor view.
     */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.map { it as View }
    }

    /** The nodes of every window's compose root, the newest window (a menu or a dialog) first. */
    private fun nodes(): List<SemanticsNode> =
        windows().reversed().mapNotNull { root(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }

    /**
     * Lists a node and all its descendants depth-first, each parent before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Runs queued main-looper tasks one at a time until done holds or 15 seconds pass; it returns
     * quietly on timeout, so callers assert afterwards.
     */
    private fun stepUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) { looper.runOneTask(); Thread.sleep(1) }
    }

    /**
     * Finds the first matching node, newest window first, and climbs its parents to the nearest
     * one with OnClick, since text usually sits inside a clickable container; null if there is
     * none.
     */
    private fun clickable(match: (SemanticsNode) -> Boolean): SemanticsNode? = nodes().firstNotNullOfOrNull { n ->
        if (!match(n)) null else generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
    }

    /**
     * Waits for a clickable match, then fails with every node's texts in the message if none
     * appeared.
     */
    private fun click(what: String, match: (SemanticsNode) -> Boolean) {
        stepUntil { clickable(match) != null }
        val node = clickable(match) ?: error("$what: " + nodes().map { texts(it) })
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun deletePostTakesTheReplyOutOfTheFeed() {
        val opened = signed("my note")
        // The reply's e tag marks the opened note as its root, which is what brings the reply into
        // that note's thread.
        val reply = signed("my reply", listOf(listOf("e", opened, "", "root")))
        val repository = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry.feedRepository()
        withActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("jaldafen://note/$opened"))) {
            fun root() = root(it.get().window.decorView)!!.let { r -> r.measureAndLayoutForTest(); r.semanticsOwner.unmergedRootSemanticsNode }
            val end = System.currentTimeMillis() + 15_000
            // Polls with frames() every 20 ms, for up to 15 seconds, until some node shows the
            // reply's text.
            while (all(root()).none { n -> "my reply" in texts(n) } && System.currentTimeMillis() < end) { frames(); Thread.sleep(20) }
            click("More") { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("More") }
            click("Delete Post") { n -> texts(n) == listOf("Delete Post") }
            // The thread's replies are cached among the feed's notes.
            stepUntil { repository.notesById.value.containsKey(reply) }
            assertTrue(repository.notesById.value.containsKey(reply))
            // The thread's refresh (its notes asked for again once it opens) is asked and its answer merged before the
            // delete, so that it doesn't cache the reply again afterwards.
            stepUntil { filters.any { f -> f["limit"]?.jsonPrimitive?.content == "200" } }
            val settled = System.currentTimeMillis() + 2_000
            stepUntil { System.currentTimeMillis() > settled }
            // This is the confirmation's button; the exact text match keeps it from hitting Delete
            // Post.
            click("Delete") { n -> texts(n) == listOf("Delete") }
            // The confirmation's button disappearing shows the dialog has closed.
            stepUntil { nodes().none { n -> texts(n) == listOf("Delete") } }
            assertFalse(nodes().any { n -> texts(n) == listOf("Delete") })
            assertFalse(repository.notesById.value.containsKey(reply))
            assertTrue(repository.feedNotes.value.none { it.id == reply })
        }
    }
}
