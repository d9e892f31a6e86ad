/*
 * Tests that RelayMessageHandler2 keeps only the frames of its stored subscription id and kinds.
 * Each kept event becomes a FeedNote in the shared map, keyed by event id, and the per-event
 * callback fires in arrival order. When EOSE arrives for that subscription, the collected notes
 * are handed over sorted by created_at, newest first. The handler is built over a NostrService
 * whose collaborators are all real.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.fips.HomeVault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.ConcurrentHashMap

/** Reading notes from relay frames: the stored subscription's EVENTs become notes, EOSE hands them over newest first. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class RelayMessageHandler2Test {
    /**
     * service() sets Main each time it builds a service, so this reset runs after every test.
     */
    @After
    fun stop() {
        Dispatchers.resetMain()
    }

    private fun service(): NostrService {
        // Main must be set before NostrService is constructed.
        Dispatchers.setMain(StandardTestDispatcher())
        val context = RuntimeEnvironment.getApplication()
        val store = ConfigStore2(context)
        return NostrService(
            store, EventBus(context, store), RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
            KeyValueStore(context), ConnectionPool(), HomeVault(context, store.configFlow),
        )
    }

    /**
     * All events share one author, one content pattern and one t tag, so only id, kind and time
     * vary.
     */
    private fun event(id: String, kind: Int, createdAt: Long) =
        """{"id":"$id","pubkey":"${"ab".repeat(32)}","content":"note $id","created_at":$createdAt,"kind":$kind,"tags":[["t","x"]]}"""

    @Test
    fun eventsOfTheSubscriptionAreKeptAndEoseHandsThemOverNewestFirst() {
        val notes = ConcurrentHashMap<String, FeedNote>()
        val seen = mutableListOf<String>()
        var delivered: List<String>? = null
        val handler = RelayMessageHandler2(
            service(), "sub1", setOf(1), false, notes,
            { id, _ -> seen.add(id) },
            { list -> delivered = list.map { it.id } },
        )
        runBlocking {
            handler("""["EVENT","sub1",${event("old", 1, 100)}]""")
            handler("""["EVENT","sub1",${event("new", 1, 300)}]""")
            // The same kind of event on another subscription id is skipped.
            handler("""["EVENT","other",${event("foreign", 1, 200)}]""")
            // Kind 7 is not in the handler's kind set {1}, so the reaction is skipped.
            handler("""["EVENT","sub1",${event("reaction", 7, 400)}]""")
            // An event with no id, and the NOTICE and non-JSON frames below, are skipped without
            // failing.
            handler("""["EVENT","sub1",{"pubkey":"p","kind":1}]""")
            handler("""["NOTICE"]""")
            handler("not json")
            handler("""["EOSE","other"]""")
            // EOSE for another subscription must not trigger the hand-over.
            assertEquals(null, delivered)
            handler("""["EOSE","sub1"]""")
        }
        // The per-event callback fired for the two kept events, in the order they arrived.
        assertEquals(listOf("old", "new"), seen)
        // The hand-over is sorted by created_at: 300 comes before 100.
        assertEquals(listOf("new", "old"), delivered)
        // The shared map is keyed by event id and keeps each note's content and tags.
        assertEquals("note new", notes["new"]!!.content)
        assertEquals(listOf(listOf("t", "x")), notes["new"]!!.tags)
    }
}
