/*
 * Starts two mock relays that answer every subscription with the same signed note. It runs
 * ConcurrentFetchLoader over both inside one coroutine scope and then checks the shared state the
 * loader fills: the done flag, the error slot, the results per relay and the set of seen ids.
 * Because both relays send the same note, the test shows a duplicate is kept once while each relay
 * still gets its own results entry.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.service.NostrEvent
import com.jaldafen.widget.startLoopbackRelay
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A fetch from several relays within a time limit (ConcurrentFetchLoader, TimeoutFetch): each relay's new signed events under it, each event once, done when all ended. */
@RunWith(RobolectricTestRunner::class)
class ConcurrentFetchLoaderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val first = MockWebServer()
    private val second = MockWebServer()
    /**
     * The pair is split on the colon. Index 0 signs the note and index 1 appears as the filter's
     * author.
     */
    private val keys = HavenBridge.generateKeyPair()!!.split(":")
    /**
     * The content goes through JsonPrimitive so that it is quoted as a JSON string. created_at is
     * the current time in seconds.
     */
    private val note = HavenBridge.mineAndSignEvent(
        """{"created_at":${System.currentTimeMillis() / 1000},"kind":1,"tags":[],"content":${JsonPrimitive("hello")}}""", keys[0], 0, 1,
    )!!

    @After
    fun stop() {
        // Relay requests are closed before the servers shut down, so no connection carries over
        // into the next test.
        closeAllRelayRequests()
        first.shutdown()
        second.shutdown()
    }

    @Test
    fun eachRelaysEventsOnceAndDone() {
        val filters = CopyOnWriteArrayList<JsonObject>()
        first.startLoopbackRelay(filters) { listOf(note) }
        second.startLoopbackRelay(filters) { listOf(note) }
        val relays = listOf("ws://127.0.0.1:${first.port}/", "ws://127.0.0.1:${second.port}/")
        val done = AtomicBoolean(false)
        val error = AtomicReference<Throwable?>(null)
        val results = ConcurrentHashMap<String, List<NostrEvent>?>()
        val seen = ConcurrentHashMap.newKeySet<String>()
        val (_, service) = walletTestServices(app)

        runBlocking {
            coroutineScope {
                // The arguments include the 5 s time limit and an AtomicInteger of 2, one for each
                // relay. coroutineScope returns only after every child the loader launched in it
                // has ended.
                ConcurrentFetchLoader(relays, 5_000L, service, 10, keys[1], "", done, error, results, AtomicInteger(2), seen)(this)
            }
        }

        assertNull(error.get())
        assertTrue(done.get())
        assertEquals(relays.toSet(), results.keys)
        // Both relays sent the note, yet the results hold it only once in total.
        assertEquals(1, results.values.sumOf { it!!.size })
        assertEquals(1, seen.size)
        // Each relay received one filter, and each asks for events by keys[1].
        assertEquals(2, filters.size)
        assertEquals("[\"${keys[1]}\"]", filters[0]["authors"].toString())
    }
}
