/*
 * Drives the app's navigation host to an naddr route and checks that the addressed article is
 * fetched from a local relay and shown on the article route. The test signs a kind-30023 event
 * with a fresh key and serves it from a MockWebServer loopback relay that answers only filters
 * naming it. It points the config's feed and inbox relays there with the default relays blocked,
 * then composes NavHostContent and navigates to the encoded naddr. It polls the semantics tree
 * until the title appears, then checks the current route, the recorded filters and the back stack.
 */
package unnamed

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jaldafen.JaldaFenApp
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opening an naddr link: the "naddr/{naddr}" route (NaddrRoute, QuoteLinkPreviewKt.QuoteLinkPreview) fetches the
 * addressed kind-30023 article from the feed relay (a loopback relay, the built-in public relays blocked) and
 * opens it on the "article/{noteId}" route in place of the link's entry.
 */
@RunWith(RobolectricTestRunner::class)
class NaddrRouteTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val server = MockWebServer()
    /**
     * Synchronized because the loopback relay records filters from its own threads while the test
     * thread reads them.
     */
    private val filters: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())

    @After
    fun stop() {
        server.shutdown()
    }

    /**
     * Collects the Text values of a node, then of every descendant depth first, so a title
     * anywhere in the tree is found.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Yields null when the filter lacks the field, so the comparisons below simply come out false
     * instead of throwing.
     */
    private fun strings(filter: JsonObject, name: String) = filter[name]?.jsonArray?.map { it.jsonPrimitive.content }

    @Test
    fun theLinksArticleIsFetchedByItsAddressAndOpensOnTheArticleRoute() {
        val (secret, pubkey) = HavenBridge.generateKeyPair()!!.split(":")
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(100),
            "kind" to JsonPrimitive(30023),
            "tags" to JsonArray(listOf(listOf("d", "post"), listOf("title", "An addressed article")).map { t -> JsonArray(t.map(::JsonPrimitive)) }),
            "content" to JsonPrimitive("The article's body."),
        ))
        // The unsigned event carries no pubkey, id or signature; HavenBridge fills them when
        // signing with the secret, and the id is read back from the signed JSON.
        val article = Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!).jsonObject
        val id = article["id"]!!.jsonPrimitive.content
        // The relay answers a filter by ids, or by kind, author and d tag, that names the article.
        server.startLoopbackRelay(filters) { filter ->
            val byId = strings(filter, "ids")?.contains(id) == true
            // An address match needs exactly one kind, one author and one d value, so a filter
            // that lists extra values gets no answer.
            val byAddress = strings(filter, "kinds") == listOf("30023") && strings(filter, "authors") == listOf(pubkey) &&
                strings(filter, "#d") == listOf("post")
            if (byId || byAddress) listOf(article.toString()) else emptyList()
        }
        val relay = "ws://127.0.0.1:${server.port}/"
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(feedRelays = listOf(relay), inboxRelays = listOf(relay), blockedRelays = NostrService.defaultRelays))
        // The naddr encodes the same d tag, author and kind that the relay's address match checks.
        val naddr = HavenBridge.encodeNaddr("post", pubkey, 30023)!!
        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val navController = rememberNavController()
                router = navController
                NavHostContent(navController, "feed", null, null, null, null, null).invoke(currentComposer, 0)
                // Navigating from a LaunchedEffect waits until the first composition has given the
                // controller its graph.
                LaunchedEffect(navController) { navController.navigate("naddr/$naddr") }
            }
            var shown: List<String> = emptyList()
            // Each of at most 200 rounds advances the paused main looper by 50 ms and sleeps 20 ms
            // of real time for relay traffic. The loop stops as soon as the title is on screen.
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
                shown = texts(root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
                if ("An addressed article" in shown) break
            }
            assertEquals("article/{noteId}", router?.currentBackStackEntry?.destination?.route)
            assertTrue(shown.toString(), "An addressed article" in shown)
            // Proves the article was requested by its address, not only by its id.
            assertTrue(filters.any { strings(it, "#d") == listOf("post") })
            // The link's entry gave way to the article's, so back does not fetch the link again.
            assertTrue(router!!.currentBackStack.value.none { it.destination.route == "naddr/{naddr}" })
        }
    }
}
