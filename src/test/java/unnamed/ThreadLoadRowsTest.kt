/*
 * Opens threads by deep link in the main activity against a loopback relay that filters stored
 * events on ids, kinds, #e, since and until. The first test stores a three-note chain in which the
 * opened note tags only the middle one. It waits for the Load earlier notes row, taps it, and
 * scrolls to index 0 to find the first note. The second waits until the thread's two #e asks
 * without since have gone out, then adds a reply at time 50. It scrolls to and taps the Load more
 * replies row, and checks that the older reply shows and that a filter asked until 100.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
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
import org.robolectric.annotation.Config

/**
 * The thread screen's load rows ask the relays: the row above a chain that stops below a parent not held yet loads that
 * parent, the row below the replies loads the older replies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.OwnerApp::class)
class ThreadLoadRowsTest {
    private val server = MockWebServer()
    private val events = Collections.synchronizedList(ArrayList<JsonObject>())
    private val filters = Collections.synchronizedList(ArrayList<JsonObject>())
    private val keys = HavenBridge.generateKeyPair()!!.split(":")

    /** The relay answers a filter with the events of its ids, kinds, #e tags, since and until; the account is the key's. */
    @Before
    fun start() {
        server.startLoopbackRelay(filters) { filter ->
            val ids = filter["ids"]?.jsonArray?.map { it.jsonPrimitive.content }
            val kinds = filter["kinds"]?.jsonArray?.map { it.jsonPrimitive.content }
            val tagged = filter["#e"]?.jsonArray?.map { it.jsonPrimitive.content }
            val since = filter["since"]?.jsonPrimitive?.content?.toLong() ?: 0L
            val until = filter["until"]?.jsonPrimitive?.content?.toLong() ?: Long.MAX_VALUE
            // Every condition present in a filter must hold, and a missing since or until leaves
            // that bound open; both bounds are inclusive, so until 100 still returns events at
            // 100.
            events.filter { e -> e["created_at"]!!.jsonPrimitive.content.toLong() in since..until &&
                (ids == null || e["id"]!!.jsonPrimitive.content in ids) && (kinds == null || e["kind"]!!.jsonPrimitive.content in kinds) &&
                    (tagged == null || e["tags"]!!.jsonArray.any { t -> t.jsonArray.size >= 2 && t.jsonArray[0].jsonPrimitive.content == "e" && t.jsonArray[1].jsonPrimitive.content in tagged })
            }.map { it.toString() }
        }
        val relay = "ws://127.0.0.1:${server.port}/"
        val npub = HavenBridge.encodeNpub(keys[1])!!
        val config = (RuntimeEnvironment.getApplication() as JaldaFenApp).configStore
        // Feed and inbox relays are the loopback server only, and the default relays are listed as
        // blocked.
        config.publishConfig(config.configFlow.value.copy(ownerNpub = npub, activeAccountNpub = npub, feedRelays = listOf(relay),
            inboxRelays = listOf(relay), blockedRelays = NostrService.defaultRelays))
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Signs a kind-1 note at the given created_at, 100 unless set, adds it to the relay's events
     * and returns its id.
     */
    private fun signed(content: String, tags: List<List<String>> = emptyList(), at: Int = 100): String {
        val unsigned = JsonObject(mapOf("created_at" to JsonPrimitive(at), "kind" to JsonPrimitive(1),
            "tags" to JsonArray(tags.map { t -> JsonArray(t.map(::JsonPrimitive)) }), "content" to JsonPrimitive(content)))
        val event = Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), keys[0], 0, 1)!!).jsonObject
        events.add(event)
        return event["id"]!!.jsonPrimitive.content
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Gathers every text in the subtree, so a membership test sees any string the tree holds.
     */
    private fun texts(root: SemanticsNode): List<String> =
        all(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Takes the first node showing the exact text and climbs to the nearest ancestor with OnClick;
     * it throws if there is no such node or ancestor.
     */
    private fun tap(root: SemanticsNode, text: String) {
        var node: SemanticsNode? = all(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Polls with frames() every 20 ms for at most 15 seconds and returns without failing, so each
     * wait is followed by an assertion.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) { frames(); Thread.sleep(20) }
    }

    @Test
    fun theLoadRowBringsTheParentAboveTheChain() {
        val top = signed("the thread's first note")
        val middle = signed("the middle note", listOf(listOf("e", top, "", "root")))
        // The opened note names only its own parent, so the thread's ask brings the middle note and stops there.
        val opened = signed("the opened note", listOf(listOf("e", middle, "", "root")))
        withActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("jaldafen://note/$opened"))) {
            // Each call measures and lays out the compose root first, so the unmerged semantics
            // tree reflects the latest state.
            fun root() = root(it.get().window.decorView)!!.let { r -> r.measureAndLayoutForTest(); r.semanticsOwner.unmergedRootSemanticsNode }
            until { "the middle note" in texts(root()) && "Load earlier notes" in texts(root()) }
            assertTrue(texts(root()).toString(), "the middle note" in texts(root()) && "the thread's first note" !in texts(root()))
            tap(root(), "Load earlier notes")
            // The thread keeps its place at the opened note; the loaded parent stands above, at the list's top.
            until {
                // Scrolling on every poll keeps trying until the loaded parent is composed at
                // index 0.
                all(root()).firstOrNull { n -> SemanticsActions.ScrollToIndex in n.config }?.let { n -> n.config[SemanticsActions.ScrollToIndex].action!!.invoke(0) }
                "the thread's first note" in texts(root())
            }
            // The load row is gone once the first note is held, since that note tags no parent of
            // its own.
            assertTrue(texts(root()).toString(), "the thread's first note" in texts(root()) && "Load earlier notes" !in texts(root()))
        }
    }

    /** The row below the replies asks for the replies older than the oldest one held and shows them. */
    @Test
    fun theLoadRowBringsOlderReplies() {
        val opened = signed("a note with a long thread")
        signed("a recent reply", listOf(listOf("e", opened, "", "root")))
        withActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("jaldafen://note/$opened"))) {
            fun root() = root(it.get().window.decorView)!!.let { r -> r.measureAndLayoutForTest(); r.semanticsOwner.unmergedRootSemanticsNode }
            // The thread's asks (its subscription and its second ask) have gone out before the older reply is on the relay.
            until { "a recent reply" in texts(root()) && synchronized(filters) { filters.count { f -> "#e" in f && f["since"] == null } >= 2 } }
            frames()
            // At created_at 50, the new reply is older than the one at 100 and arrives only after
            // the earlier asks were answered, so it can only come from a later ask.
            signed("an older reply", listOf(listOf("e", opened, "", "root")), at = 50)
            assertTrue(texts(root()).toString(), "a recent reply" in texts(root()) && "an older reply" !in texts(root()))
            // The row stands below the replies, past the screen's foot.
            until {
                // Scrolls the first scrollable node by 2000 px on each poll until the row is
                // composed.
                all(root()).firstOrNull { n -> SemanticsActions.ScrollBy in n.config }?.let { n -> n.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f) }
                "Load more replies" in texts(root())
            }
            tap(root(), "Load more replies")
            until { "an older reply" in texts(root()) }
            assertTrue(texts(root()).toString(), "an older reply" in texts(root()))
            // The load asks with until set to the oldest held reply's created_at, 100, which the
            // relay's inclusive bound also matches.
            assertTrue("$filters", synchronized(filters) { filters.any { f -> f["until"]?.jsonPrimitive?.content == "100" } })
        }
    }
}
