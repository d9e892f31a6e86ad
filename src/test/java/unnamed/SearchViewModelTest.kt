/*
 * Builds a SearchViewModel over test config, feed repository and Nostr service, and checks three
 * paths through submitQuery. A pasted profile or note reference navigates instead of searching. A
 * plain query is recorded in the recent searches and can be cleared. A typed query is sent to the
 * configured search relays, and their hits fill the results. Navigation events are gathered by
 * collecting navigationFlow on an Unconfined scope, so emissions are appended without a dispatcher
 * hop and can be asserted right after submitQuery. The relay test polls the main looper until
 * notes arrive or a deadline passes.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.InterestListService
import com.jaldafen.service.RelayClientHolder
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import android.os.Looper
import com.jaldafen.widget.startLoopbackRelay
import java.time.Duration
import java.util.Collections
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pastedProfileAndCachedNoteReferencesNavigateInsteadOfSearching() {
        val (config, nostr) = walletTestServices(context)
        // The owner key of 64 hex characters is encoded as an npub before it is published, since
        // ownerNpub takes that form here.
        config.publishConfig(HavenConfig(ownerNpub = HavenBridge.encodeNpub("11".repeat(32))!!))
        val repository = walletTestFeed(context, config, nostr)
        val noteId = "ab".repeat(32)
        // The note is cached before its note1 reference is submitted, so the reference can be
        // resolved from the cache.
        repository.cacheNote(FeedNote(noteId, "22".repeat(32), "cached", emptyList(), Date(1_000_000), 1))
        val model = SearchViewModel(
            config, repository, nostr, ToastManager(), PendingPostManager(context, config), repository,
            InterestListService(context, config, nostr, ConnectionPool()),
            FileProviderRef(nostr, RelayClientHolder(config), config, repository, ToastManager()),
        )
        val events = mutableListOf<Any>()
        // Unconfined runs the collector in whatever thread emits, so each event is already in the
        // list when the next assertion runs.
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.launch { model.navigationFlow.collect { events += it } }

        val person = "33".repeat(32)
        // The surrounding spaces and the "@nostr:" prefix do not stop the npub from being
        // recognised. The profile is navigated to, also listed as the single result, and loading
        // ends false.
        model.submitQuery("  @nostr:${HavenBridge.encodeNpub(person)}  ")
        assertEquals(NavigateToProfile(person), events.single())
        assertEquals(listOf(person), model.resultsFlow.value.profiles.map { it.pubkey })
        assertEquals(false, model.loadingFlow.value)

        // hexToNote1 encodes the cached id as a note1 reference. Navigation goes straight to that
        // note, and no pasted target is left pending.
        model.submitQuery(HavenBridge.hexToNote1(noteId)!!)
        assertEquals(NavigateToNote(noteId), events.last())
        assertEquals(null, model.pastedTargetFlow.value)
        // Cancelling the collector stops the launched collect, which would otherwise stay
        // suspended on navigationFlow.
        collector.cancel()
    }

    @Test
    fun searchRecordsQueryInRecentSearchesAndClearEmptiesThem() {
        val (config, nostr) = walletTestServices(context)
        // The recent searches start as ["nostr", "bitcoin"].
        config.publishConfig(HavenConfig(recentSearches = listOf("nostr", "bitcoin")))
        val repository = walletTestFeed(context, config, nostr)
        val model = SearchViewModel(
            config, repository, nostr, ToastManager(), PendingPostManager(context, config), repository,
            InterestListService(context, config, nostr, ConnectionPool()),
            FileProviderRef(nostr, RelayClientHolder(config), config, repository, ToastManager()),
        )
        // The query is trimmed to "bitcoin" and moved to the front without a duplicate. ["nostr",
        // "bitcoin"] becomes ["bitcoin", "nostr"], both in profileResultsFlow and in the saved
        // config.
        model.submitQuery(" bitcoin ")
        assertEquals(listOf("bitcoin", "nostr"), model.profileResultsFlow.value)
        assertEquals(listOf("bitcoin", "nostr"), config.configFlow.value.recentSearches)

        // SearchResetAction with kind 2 empties both the model's list and the config's
        // recentSearches.
        SearchResetAction(model, 2).invoke()
        assertEquals(emptyList<String>(), model.profileResultsFlow.value)
        assertEquals(emptyList<String>(), config.configFlow.value.recentSearches)
    }

    @Test
    fun aTypedQueryAsksTheConfiguredSearchRelaysAndListsTheirHits() {
        val server = MockWebServer()
        // generateKeyPair returns "secret:public", so index 0 is the secret key.
        val secret = HavenBridge.generateKeyPair()!!.split(":")[0]
        // Mines and signs a kind-1 note with the fresh secret. The loopback relay returns it as
        // its only hit.
        val hit = HavenBridge.mineAndSignEvent(JsonObject(mapOf(
            "created_at" to JsonPrimitive(1_700_000_000L), "kind" to JsonPrimitive(1),
            "tags" to JsonArray(emptyList()), "content" to JsonPrimitive("a note on tapirs"),
        )).toString(), secret, 0, 1)!!
        // The list is synchronized because the relay's thread adds filters while the test thread
        // reads them.
        val filters: MutableList<JsonObject> = Collections.synchronizedList(ArrayList())
        server.startLoopbackRelay(filters) { listOf(hit) }
        try {
            val (config, nostr) = walletTestServices(context)
            // Replacing "http" turns the server URL into a ws URL, and an https URL would become
            // wss.
            config.publishConfig(HavenConfig(searchRelays = listOf(server.url("/").toString().replace("http", "ws"))))
            val repository = walletTestFeed(context, config, nostr)
            val model = SearchViewModel(
                config, repository, nostr, ToastManager(), PendingPostManager(context, config), repository,
                InterestListService(context, config, nostr, ConnectionPool()),
                FileProviderRef(nostr, RelayClientHolder(config), config, repository, ToastManager()),
            )
            model.submitQuery("tapirs")
            // Polls for up to 20 seconds. Each round idles the main looper for 100 ms, then sleeps
            // 20 ms so the relay threads can progress.
            val deadline = System.currentTimeMillis() + 20_000
            while (model.resultsFlow.value.notes.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            assertEquals(listOf("a note on tapirs"), model.resultsFlow.value.notes.map { it.content })
            // The first filter the relay received carried the typed text under the "search" key.
            assertEquals("tapirs", (filters.first()["search"] as JsonPrimitive).content)
            assertEquals(false, model.loadingFlow.value)
        } finally {
            // Runs in finally, so the server stops even when an assertion fails.
            server.shutdown()
        }
    }
}
