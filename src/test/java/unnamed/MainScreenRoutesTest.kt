package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.JaldaFenApp
import com.jaldafen.MainActivity
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenBridge
import com.jaldafen.widget.startLoopbackRelay
import java.time.Duration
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
 * MainActivity opened on a jaldafen:// link to each route of the main screen's nav host shows that route's screen: the
 * account, notes and articles come from a loopback relay (the built-in public relays blocked).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainActivityTest.OwnerApp::class)
class MainScreenRoutesTest {
    private val server = MockWebServer()
    private val events = Collections.synchronizedList(ArrayList<JsonObject>())
    private val filters = Collections.synchronizedList(ArrayList<JsonObject>())
    private val keys = HavenBridge.generateKeyPair()!!.split(":")

    /** The relay answers a filter with the events of its kinds (and ids, when it names them); the account is the key's. */
    @Before
    fun start() {
        server.startLoopbackRelay(filters) { filter ->
            val ids = filter["ids"]?.jsonArray?.map { it.jsonPrimitive.content }
            val kinds = filter["kinds"]?.jsonArray?.map { it.jsonPrimitive.content }
            events.filter { (ids == null || it["id"]!!.jsonPrimitive.content in ids) && (kinds == null || it["kind"]!!.jsonPrimitive.content in kinds) }
                .map { it.toString() }
        }
        val relay = "ws://127.0.0.1:${server.port}/"
        val npub = HavenBridge.encodeNpub(keys[1])!!
        val config = (RuntimeEnvironment.getApplication() as JaldaFenApp).configStore
        config.publishConfig(config.configFlow.value.copy(ownerNpub = npub, activeAccountNpub = npub, feedRelays = listOf(relay),
            inboxRelays = listOf(relay), blockedRelays = NostrService.defaultRelays))
    }

    @After
    fun stop() = server.shutdown()

    /** Signs an event of [kind] with the account's key for the relay to give; its id. */
    private fun signed(kind: Int, content: String, tags: List<List<String>> = emptyList()): String {
        val unsigned = JsonObject(mapOf("created_at" to JsonPrimitive(100), "kind" to JsonPrimitive(kind),
            "tags" to JsonArray(tags.map { t -> JsonArray(t.map(::JsonPrimitive)) }), "content" to JsonPrimitive(content)))
        val event = Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), keys[0], 0, 1)!!).jsonObject
        events.add(event)
        return event["id"]!!.jsonPrimitive.content
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Asserts that MainActivity on a link to [route] comes to show each of [text]. Each frame lays the screen out, as a drawn
     * frame does (Robolectric draws none, and a change inside the full-window main screen only asks for a draw).
     */
    private fun shows(route: String, vararg text: String) = withActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("jaldafen://$route"))) {
        val root = root(it.get().window.decorView)!!
        var shown = emptyList<String>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            root.measureAndLayoutForTest()
            shown = texts(root.semanticsOwner.unmergedRootSemanticsNode)
            if (text.all { it in shown }) break
            Thread.sleep(20)
        }
        assertTrue("$route: $shown", text.all { it in shown })
    }

    @Test
    fun theProfileRoutesShowTheProfile() {
        // A profile already held (no fetch time) is not asked of the relays again.
        (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry.nostrService()
            .putProfile(keys[1], FeedProfile(keys[1], name = "Ada Loop", about = "Loops about"))
        shows("profile/${keys[1]}", "Ada Loop")
        shows("profile/${HavenBridge.encodeNpub(keys[1])}", "Ada Loop")
        // The Profile tab's route, which the tab and the account bar's avatar open: the account's own profile.
        shows("profile_tab", "Loops about")
    }

    @Test
    fun theNoteAndArticleRoutesShowThemFromTheRelay() {
        shows("note/" + signed(1, "a looped note"), "a looped note")
        shows("article/" + signed(30023, "The body.", listOf(listOf("d", "post"), listOf("title", "A looped article"))), "A looped article")
    }

    /** The thread route asks once for the highlights and quotes of the opened note and shows them with the thread. */
    @Test
    fun theThreadRouteShowsTheHighlightsOfItsNote() {
        val id = signed(1, "a highlighted note")
        signed(9802, "a highlighted passage", listOf(listOf("e", id)))
        shows("note/$id", "a highlighted passage")
    }

    /** The thread route draws its replies as the feed's note cards, which name the reply's author by its profile. */
    @Test
    fun theThreadRouteShowsItsRepliesOnNoteCards() {
        (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry.nostrService()
            .putProfile(keys[1], FeedProfile(keys[1], name = "Ada Loop"))
        val id = signed(1, "a note with a reply")
        signed(1, "the reply on its card", listOf(listOf("e", id, "", "root")))
        shows("note/$id", "the reply on its card", "Ada Loop")
    }

    /** The article route, once its article is drawn, asks the relays for the comments that name it. */
    @Test
    fun theArticleRouteAsksForItsComments() {
        val id = signed(30023, "The body.", listOf(listOf("d", "talk"), listOf("title", "A talked-over article")))
        val asked = { synchronized(filters) { filters.any { f -> f["#e"]?.jsonArray?.any { it.jsonPrimitive.content == id } == true && "1111" in f["kinds"].toString() } } }
        withActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("jaldafen://article/$id"))) {
            val root = root(it.get().window.decorView)!!
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                root.measureAndLayoutForTest()
                if (asked()) break
                Thread.sleep(20)
            }
            assertTrue("${filters}", asked())
        }
    }

    @Test
    fun theSearchWalletAndSettingsRoutesShowTheirScreens() {
        shows("search", "Search people, notes, articles, media, hashtags and links.")
        shows("wallet", "Wallet")
        shows("settings/blossom", "Media servers")
        shows("settings/mesh", "Mesh")
    }

    /** A link's query is the route's: the message composer takes its recipient, the note composer its reply. */
    @Test
    fun theComposerLinksOpenTheComposers() {
        shows("new_message?pubkey=${keys[1]}", "New message")
        shows("compose?replyTo=abc123", "Replying")
        // The surfaceStyle colours of the main screen's theme (an AccentPalette) are the composer's AppColors.
        shows("compose_mode/listing", "Price (sats)")
    }
}
