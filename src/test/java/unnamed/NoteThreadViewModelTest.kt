package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.jaldafen.JaldaFenApp
import com.jaldafen.relay.HavenBridge
import com.jaldafen.widget.startLoopbackRelay
import java.util.Collections
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Reading a note thread: the "note/{noteId}" route's view model loads the note and its replies from a loopback relay
 * (the registry's feed repository and Nostr service, reading the config's feed relays), keeping only text notes that
 * tag the note as replies, oldest first, each once.
 */
@RunWith(RobolectricTestRunner::class)
class NoteThreadViewModelTest {
    private val registry = (RuntimeEnvironment.getApplication() as JaldaFenApp).serviceRegistry
    private val server = MockWebServer()
    private val filters: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
    private val events = ArrayList<JsonObject>()
    private val secret = HavenBridge.generateKeyPair()!!.split(":")[0]

    @After
    fun stop() {
        server.shutdown()
    }

    private fun signed(kind: Int, content: String, tags: List<List<String>>, createdAt: Long): JsonObject {
        val unsigned = JsonObject(mapOf(
            "created_at" to JsonPrimitive(createdAt),
            "kind" to JsonPrimitive(kind),
            "tags" to JsonArray(tags.map { tag -> JsonArray(tag.map(::JsonPrimitive)) }),
            "content" to JsonPrimitive(content),
        ))
        val event = Json.parseToJsonElement(HavenBridge.mineAndSignEvent(unsigned.toString(), secret, 0, 1)!!).jsonObject
        events.add(event)
        return event
    }

    private fun id(event: JsonObject) = event["id"]!!.jsonPrimitive.content

    /** A lax relay: a filter by ids gets those events, a filter by "#e" every event that tags one of its ids, whatever the kind. */
    private fun startRelay() {
        server.startLoopbackRelay(filters) { filter ->
            val ids = filter["ids"]?.jsonArray?.map { it.jsonPrimitive.content }
            val tagged = filter["#e"]?.jsonArray?.map { it.jsonPrimitive.content }
            events.filter { event ->
                (ids != null && id(event) in ids) || (tagged != null && event["tags"]!!.jsonArray.any { tag ->
                    tag.jsonArray.size >= 2 && tag.jsonArray[0].jsonPrimitive.content == "e" && tag.jsonArray[1].jsonPrimitive.content in tagged
                })
            }.map { it.toString() }
        }
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(feedRelays = listOf("ws://127.0.0.1:${server.port}/")))
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * The route's thread screen (ThreadViewKt.ThreadViewScreen over the entry's FeedController) fetches the note
     * from the account's read relays: here the loopback relay alone, the built-in public relays blocked.
     */
    @Test
    fun theNoteRouteShowsTheNoteAndItsReplyFromTheRelay() {
        val note = signed(1, "the thread's note", emptyList(), 100)
        signed(1, "a reply to it", listOf(listOf("e", id(note))), 200)
        startRelay()
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(inboxRelays = listOf("ws://127.0.0.1:${server.port}/"), blockedRelays = NostrService.defaultRelays))
        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val navController = rememberNavController()
                router = navController
                NavHostContent(navController, "feed", null, null, null, null, null).invoke(currentComposer, 0)
                // Once the nav host has set its graph, the thread of the note is opened as NoteOpenCoroutine does.
                LaunchedEffect(navController) { navController.navigate("note/" + id(note)) }
            }
            var shown: List<String> = emptyList()
            for (i in 0 until 150) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
                shown = texts(root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
                if ("a reply to it" in shown && "the thread's note" in shown) break
            }
            val route = router?.currentBackStackEntry?.destination?.route
            assertTrue("$route $shown", "the thread's note" in shown)
            assertTrue("$route $shown", "a reply to it" in shown)
        }
    }

    /**
     * The "article/{noteId}" route (where NoteOpenCoroutine opens a kind-30023 note) draws the article screen
     * (FeedNoteScreenKt.FeedNoteScreen over the entry's ArticleEngagementViewModel from ku1), which fetches the
     * article from the loopback relay and shows its title, then its comments.
     */
    @Test
    fun theArticleRouteShowsTheArticleFromTheRelay() {
        val article = signed(30023, "The article's body.", listOf(listOf("d", "post"), listOf("title", "An article title")), 100)
        signed(1, "A comment on the article", listOf(listOf("e", id(article), "", "root")), 200)
        startRelay()
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(inboxRelays = listOf("ws://127.0.0.1:${server.port}/"), blockedRelays = NostrService.defaultRelays))
        withActivity(EntryActivity::class.java) { controller ->
            var router: NavHostController? = null
            controller.get().setContent {
                val navController = rememberNavController()
                router = navController
                NavHostContent(navController, "feed", null, null, null, null, null).invoke(currentComposer, 0)
                LaunchedEffect(navController) { navController.navigate("article/" + id(article)) }
            }
            var shown: List<String> = emptyList()
            for (i in 0 until 150) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
                shown = texts(root(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
                if ("An article title" in shown && "A comment on the article" in shown) break
            }
            val route = router?.currentBackStackEntry?.destination?.route
            assertEquals("article/{noteId}", route)
            assertTrue("$route $shown", "An article title" in shown)
            // The article's comments are asked of the relay and listed under it.
            assertTrue("$route $shown", "A comment on the article" in shown)
        }
    }

    @Test
    fun onlyTextNotesTaggingTheNoteAreReplies_oldestFirst() {
        val note = signed(1, "root", emptyList(), 100)
        signed(1, "later reply", listOf(listOf("e", id(note))), 300)
        signed(1, "earlier reply", listOf(listOf("e", id(note))), 200)
        signed(7, "+", listOf(listOf("e", id(note))), 250)
        signed(1, "elsewhere", emptyList(), 150)
        startRelay()
        val model = NoteThreadViewModel(id(note), registry.feedRepository(), registry.nostrService())
        runBlocking { model.load() }

        assertEquals("root", model.note.value?.content)
        assertEquals(listOf("earlier reply", "later reply"), model.replyNotesState.value.map { it.content })
        assertFalse(model.isLoading.value)
        // A second load adds nothing twice.
        runBlocking { model.load() }
        assertEquals(2, model.replyNotesState.value.size)
    }

    @Test
    fun aReplyThatReachesTheRelayWhileTheThreadIsFollowedIsAdded() {
        val note = signed(1, "the root", emptyList(), 100)
        startRelay()
        val model = NoteThreadViewModel(id(note), registry.feedRepository(), registry.nostrService())
        runBlocking { model.load() }
        assertEquals(emptyList<String>(), model.replyNotesState.value.map { it.content })
        // The reply reaches the relay after the load; the live replies subscription brings it in.
        signed(1, "a live reply", listOf(listOf("e", id(note))), 400)

        runBlocking {
            val follow = launch { model.followLiveReplies() }
            withTimeout(15_000) { model.replyNotesState.first { it.isNotEmpty() } }
            follow.cancel()
        }

        assertEquals(listOf("a live reply"), model.replyNotesState.value.map { it.content })
        assertTrue(filters.any { it["#E"] != null })
    }

    /**
     * The thread screen's controller (FeedController, which the screen reads through its error flag as loading)
     * opens a reply fetched by id before its ancestors are known: the gap shows until the thread subscription
     * brings the chain, then clears.
     */
    @Test
    fun aReplyOpenedBeforeItsAncestorsLosesItsGapOnceTheRelayBringsTheChain() {
        val root = signed(1, "the root", emptyList(), 100)
        val middle = signed(1, "the middle", listOf(listOf("e", id(root), "", "root")), 200)
        val leaf = signed(1, "the leaf", listOf(listOf("e", id(root), "", "root"), listOf("e", id(middle), "", "reply")), 300)
        startRelay()
        val config = registry.configStore.get() as ConfigStore2
        config.publishConfig(config.configFlow.value.copy(inboxRelays = listOf("ws://127.0.0.1:${server.port}/"), blockedRelays = NostrService.defaultRelays))
        val controller = FeedController(androidx.lifecycle.SavedStateHandle(mapOf("noteId" to id(leaf))), registry.nostrService(),
            registry.feedRepository(), config, registry.fileProviderRef.get() as FileProviderRef,
            registry.pendingPostManager.get() as PendingPostManager, registry.toastManager.get() as ToastManager)
        for (i in 0 until 150) {
            if ((controller.threadNotes.value as List<*>).size == 2) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        assertEquals(id(leaf), (controller.rootNote.value as com.jaldafen.data.model.FeedNote).id)
        assertEquals(listOf(id(root), id(middle)), (controller.threadNotes.value as List<*>).map { (it as com.jaldafen.data.model.FeedNote).id })
        assertFalse(controller.error.value as Boolean)
    }
}
