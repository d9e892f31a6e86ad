/*
 * Tests SearchController over a real Nostr service and feed repository. The in-memory tests seed
 * profiles and notes directly. The relay tests start a loopback relay on a MockWebServer that
 * records each filter it receives and answers with signed events. Each test types a query and
 * waits until the controller's results are for that query. The relay status is a shared static, so
 * stop resets it to IDLE, and it also cancels the scope and shuts the server down.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.VaultSearchLogic
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.widget.startLoopbackRelay
import java.util.Collections
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Searching notes and people: the "search" route's SearchController, per keystroke, over the Nostr service and feed
 * repository as the service graph builds them; the in-memory path while the embedded relay is not running, the
 * global path against it (a loopback relay) while it runs.
 */
@RunWith(RobolectricTestRunner::class)
class SearchControllerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val config = services.first
    private val nostr = services.second
    private val feed = walletTestFeed(context, config, nostr)
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the others; stop cancels
     * the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val server = MockWebServer()
    private val alice = "a".repeat(64)
    private val bob = "b".repeat(64)

    @After
    fun stop() {
        scope.cancel()
        RelayForegroundService.relayStatusState.value = RelayState.IDLE
        server.shutdown()
    }

    private fun note(id: String, author: String, content: String) = FeedNote(id, author, content, emptyList(), Date(1_000L), 1)

    /**
     * resultsQuery names the query the current results belong to. Waiting up to 5 s for it to
     * equal the typed query keeps results for an earlier keystroke from being read.
     */
    private fun landed(controller: SearchController, query: String) = runBlocking {
        withTimeout(5_000) { controller.resultsQuery.first { it == query } }
        controller.searchResults.value
    }

    @Test
    fun withTheRelayStoppedATypedQueryFindsLoadedPeopleAndNotesInMemory() {
        nostr.profilesFlow.value = mapOf(alice to FeedProfile(alice, name = "alice"), bob to FeedProfile(bob, name = "bob"))
        feed.notesById.value = mapOf("n1" to note("n1", bob, "hello alice"), "n2" to note("n2", bob, "nothing here"))
        val controller = SearchController(scope, nostr, feed)

        controller.onQueryTyped("alice", true)
        val results = landed(controller, "alice")

        // Only alice's profile matches "alice"; bob's does not.
        assertEquals(listOf(alice), results.people.map { it.pubkey })
        // n1 mentions alice and n2 does not, so only n1 is found, even though both are bob's
        // notes.
        assertEquals(listOf("n1"), results.notes.map { it.id })
        assertEquals(VaultSearchLogic.Status.IN_MEMORY, controller.searchStatus.value)
    }

    @Test
    fun mutedAuthorsAreLeftOutAndAShortQueryClearsTheResults() {
        nostr.profilesFlow.value = mapOf(alice to FeedProfile(alice, name = "alice"))
        feed.notesById.value = mapOf("n1" to note("n1", bob, "alice wrote"), "n2" to note("n2", alice, "alice again"))
        // bob is muted, so n1 is dropped even though it matches; only alice's n2 remains.
        feed.mutedPubkeys.value = setOf(bob)
        val controller = SearchController(scope, nostr, feed)

        controller.onQueryTyped("alice", false)
        assertEquals(listOf("n2"), landed(controller, "alice").notes.map { it.id })

        // A one-character query clears the results and the status at once, so the asserts run
        // without waiting.
        controller.onQueryTyped("a", false)
        assertTrue(controller.searchResults.value.isEmpty())
        assertEquals(VaultSearchLogic.Status.IDLE, controller.searchStatus.value)
    }

    @Test
    fun withTheRelayRunningTheQueryGoesToItAndItsMatchingHitsLand() {
        // The first colon-separated part of the generated pair is used as the signing secret.
        val secret = HavenBridge.generateKeyPair()!!.split(":")[0]
        // Builds an unsigned event with a fixed created_at and empty tags, then signs it through
        // HavenBridge.
        fun signed(kind: Int, content: String): String = HavenBridge.mineAndSignEvent(
            JsonObject(mapOf(
                "created_at" to JsonPrimitive(1_700_000_000L), "kind" to JsonPrimitive(kind),
                "tags" to JsonArray(emptyList()), "content" to JsonPrimitive(content),
            )).toString(), secret, 0, 1,
        )!!
        // Synchronized, because the relay thread appends filters while the test thread reads them.
        val filters: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
        // The relay matches loosely: the note that doesn't hold the query is dropped by the controller's matcher.
        server.startLoopbackRelay(filters) { listOf(signed(1, "carol writes about zebras"), signed(1, "unrelated")) }
        // The embedded relay's URL is the server's http URL with its scheme switched to ws.
        config.publishConfig(HavenConfig(nostrURL = server.url("/").toString().replace("http", "ws")))
        // Marking the relay as running sends the search to it rather than to memory.
        RelayForegroundService.relayStatusState.value = RelayState.RUNNING
        val controller = SearchController(scope, nostr, feed)

        controller.onQueryTyped("zebras", true)
        val results = landed(controller, "zebras")

        assertEquals(listOf("carol writes about zebras"), results.notes.map { it.content })
        // The first filter the relay received carries the typed query as its search field.
        assertEquals("zebras", (filters.first()["search"] as JsonPrimitive).content)
        assertEquals(VaultSearchLogic.Status.DONE, controller.searchStatus.value)
    }

    @Test
    fun withTheRelayStoppedTheConfiguredSearchRelaysAreAskedAndTheirHitsLand() {
        val secret = HavenBridge.generateKeyPair()!!.split(":")[0]
        val hit = HavenBridge.mineAndSignEvent(JsonObject(mapOf(
            "created_at" to JsonPrimitive(1_700_000_000L), "kind" to JsonPrimitive(1),
            "tags" to JsonArray(emptyList()), "content" to JsonPrimitive("a note on okapis"),
        )).toString(), secret, 0, 1)!!
        val filters: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
        server.startLoopbackRelay(filters) { listOf(hit) }
        // Only search relays are configured here, and the relay status is not set to RUNNING.
        config.publishConfig(HavenConfig(searchRelays = listOf(server.url("/").toString().replace("http", "ws"))))
        val controller = SearchController(scope, nostr, feed)

        controller.onQueryTyped("okapis", true)
        val results = landed(controller, "okapis")

        assertEquals(listOf("a note on okapis"), results.notes.map { it.content })
        assertEquals("okapis", (filters.first()["search"] as JsonPrimitive).content)
    }
}
