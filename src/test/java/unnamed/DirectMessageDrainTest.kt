/*
 * Builds a direct message manager over real app services, puts one counting retry callback in its
 * pending map, and runs drainQueue on the test scheduler with the current generation. Virtual time
 * is advanced in 12-second steps to count the callback's runs. The scopes of the manager and the
 * service are cancelled after each test so their coroutines end with it.
 */
package unnamed

import com.jaldafen.fips.HomeVault
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job "Sending a direct message": the republish of unsent messages, 12 s apart, at most 12 times, while the queue epoch holds. */
@RunWith(RobolectricTestRunner::class)
class DirectMessageDrainTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = ConfigStore2(app)
    private val bus = EventBus(app, store)
    private val service = NostrService(store, bus, RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE, KeyValueStore(app), ConnectionPool(), HomeVault(app, store.configFlow))
    private val dm = DirectMessageManager(store, CredentialStore2.INSTANCE, service, bus, dagger.Lazy<FeedRepository> { error("not used") })

    @After
    fun stop() {
        dm.coroutineScope.cancel()
        service.scopeHolder.cancel()
    }

    @Test
    fun theDrainRepublishesEveryTwelveSecondsAtMostTwelveTimes() = runTest {
        var runs = 0
        // The callback only counts calls, so each run is one retry of the pending entry.
        dm.pendingRetries["e1"] = { runs++ }
        val job = launch { dm.drainQueue(dm.generation) }
        runCurrent()
        assertEquals(0, runs)
        // advanceTimeBy leaves tasks due exactly at the end moment unrun, so 12 001 ms is needed
        // to reach the task due at 12 000. Each later step then stays one millisecond ahead of a
        // due time.
        advanceTimeBy(12_001)
        assertEquals(1, runs)
        advanceTimeBy(12_000)
        assertEquals(2, runs)
        // Twenty more intervals are more than the ten retries left, so stopping at 12 shows the
        // cap rather than a lack of time.
        advanceTimeBy(12_000L * 20)
        assertEquals(12, runs)
        assertTrue(job.isCompleted)
    }

    @Test
    fun theDrainStopsWhenTheQueueEpochMovesOn() = runTest {
        var runs = 0
        dm.pendingRetries["e1"] = { runs++ }
        val job = launch { dm.drainQueue(dm.generation) }
        advanceTimeBy(12_001)
        assertEquals(1, runs)
        // A restart moves the epoch on during the wait: the retry after it is not made.
        dm.generation++
        advanceTimeBy(12_000L * 5)
        // The count stays at one through five more intervals, so the changed generation ends the
        // loop before any further retry.
        assertEquals(1, runs)
        assertTrue(job.isCompleted)
    }
}
